/*
 * Inflates the quiz layout and loads Constant.BASE_URL_QUIZ into its WebView with JavaScript on.
 */
package com.midatro.budiluhur.pmb.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.config.Constant;

/**
 * Opens the quiz service in a WebView; its pages stay inside the app.
 */
public class QuizFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_quiz, container, false);

        WebView wvQuiz = (WebView) v.findViewById(R.id.wv_quiz);
        wvQuiz.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient makes links open inside this WebView instead of being handed
        // to another app; JavaScript stays off in a WebView until it is enabled as above.
        wvQuiz.setWebViewClient(new WebViewClient());
        wvQuiz.loadUrl(Constant.BASE_URL_QUIZ);
        return v;
    }
}
