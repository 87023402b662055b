/*
 * Shows the detail of one info item and lets the user open its source link or share it. The item
 * comes either as a parcelable extra or, if there is no extra, from a Firebase Dynamic Link whose
 * path or query is parsed and fetched from one of two Retrofit services. Each of the three paths
 * fills the same views the same way and then asks for a short dynamic link for the item. The share
 * button reads the rendered views plus the short link stored in a field. The order is binding,
 * then the extra, then the link fallback.
 */
package com.midatro.budiluhur.pmb.activity.info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.GsonBuilder;
import com.midatro.budiluhur.pmb.R;
import com.midatro.budiluhur.pmb.model.response.info.DetailInfoFikom;
import com.midatro.budiluhur.pmb.model.response.info.DetailInfoResponse;
import com.midatro.budiluhur.pmb.model.response.info.DetailInfoResponseNetwork;
import com.midatro.budiluhur.pmb.network.AcademicClient;
import com.midatro.budiluhur.pmb.network.info.ServiceGeneratorFikom;
import com.midatro.budiluhur.pmb.network.info.ServiceGeneratorInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DetailInfoActivity extends AppCompatActivity {
    /**
     * Log tag taken from the runtime class name, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.tv_judul_info)
    TextView tvJudulInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_body_info)
    TextView tvBodyInfo;
    @BindView(R.id.tv_link_sumber)
    TextView tvLinkSumber;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * Source address of the shown item. It is set by whichever path renders the item and read when
     * the source text is tapped.
     */
    String url;
    /**
     * CSS prepended to every body loaded into the WebView. It scales images down to the view width
     * with max-width 100%, keeps their aspect with auto height, and justifies the text in the
     * asset font.
     */
    String text = "<style type=\"text/css\">\n" +
            "@font-face {\n" +
            "    font-family: MyFont;\n" +
            "    src: url(\"file:///android_asset/GothamRounded-Medium.otf\")\n" +
            "}\n" +
            "img{\n" +
            "   display: inline;\n" +
            "    height: auto;\n" +
            "    max-width: 100%;\n" +
            "   \n" +
            "}\n" +
            "body {\n" +
            "    font-family: MyFont;\n" +
            "    font-size: 14sp;\n" +
            "    text-align: justify;\n" +
            "}\n" +
            "</style>\n";

    @BindView(R.id.wv_body)
    WebView wvBody;
    /**
     * Filled from the parsed dynamic link and passed on to the fetch.
     */
    String idInfo;
    String jenisInformasi;
    String slug;
    /**
     * Holds the short dynamic link once the asynchronous shortening succeeds. It stays null before
     * that or when shortening fails, and sharing then uses the source link.
     */
    String uriDynamicLink;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply the font path to inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default font has to be configured before setContentView inflates the layout, so that
        // views without their own font path get it.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("GothamRounded-Medium.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        setContentView(R.layout.activity_detail_info);

        // Binding has to run after setContentView and before getIntentExtras, because
        // getIntentExtras writes to the bound views.
        init();

        getIntentExtras();
    }

    private void init(){
        // Resolves every @BindView field and the @OnClick handler against the inflated layout.
        ButterKnife.bind(this);
    }

    private void getIntentExtras(){
        // The key must match the one the sending screen used. A missing extra gives null, which
        // routes to the dynamic-link path.
        DetailInfoResponse d = getIntent().getParcelableExtra("serializable_object_detail_info");
        if (d != null) {
            url = d.getUrl();
            try {
                // Logging only, with exceptions swallowed so it cannot stop the rendering.
                Log.d("TEST", "getIntentExtras: " + d.getJudul());
            } catch (Exception e){
                Log.d("ERROR", "getIntentExtras: " + e.getMessage());
            }

            // Items whose source is "fikom", in any case, show no time, only the date.
            if (d.getInfoFrom().equalsIgnoreCase("fikom")){
                tvTime.setVisibility(View.GONE);
            }

            // Started before the views are filled. The short link arrives later in uriDynamicLink
            // through its callback.
            createDynamicLink(d.getId(), d.getInfoFrom(), d.getSlug());

            tvJudulInfo.setText(d.getJudul());
            tvTime.setText(d.getDibuat());
            // The leading comma makes the date read as a continuation of the time text beside it.
            tvDate.setText(", " + d.getTanggal());
            tvLinkSumber.setText(d.getUrl());
            // From Android N the two-argument fromHtml with the line-break flag is used; older
            // versions fall back to the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                tvBodyInfo.setText(Html.fromHtml(d.getBody(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST));
            } else {
                tvBodyInfo.setText(Html.fromHtml(d.getBody()));
            }
            // Lets links inside the HTML spans react to taps.
            tvBodyInfo.setMovementMethod(LinkMovementMethod.getInstance());
            // The body is also loaded into the WebView with the style prefix. A null base and
            // history URL mean only the given markup is shown.
            wvBody.loadDataWithBaseURL(null, text + d.getBody(),"text/html", "utf-8", null);
            wvBody.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            wvBody.setWebChromeClient(new WebChromeClient());
            tvToolbarTitle.setText(d.getJudul());
        } else {
            // No extra means the screen was opened from a link, so the item is resolved from the
            // intent's dynamic link and fetched.
            handleDynamicLinks();
            Log.d("DEBUG", "getIntentExtras: Kosong");
        }
    }

    /**
     * Fetches a non-fikom item by type, slug and id. Retrofit delivers the callback on the main
     * thread, so it can write to the views directly.
     */
    private void getDetailInfo(String jenisInformasi, String slug, String idInfo){
        Call<DetailInfoResponseNetwork> call = ServiceGeneratorInfo.createService(AcademicClient.class, this)
                .getDatailFakultasInfo(jenisInformasi, slug, idInfo);

        call.enqueue(new Callback<DetailInfoResponseNetwork>() {
            @Override
            public void onResponse(Call<DetailInfoResponseNetwork> call, Response<DetailInfoResponseNetwork> response) {
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));

                    // On a successful response the body is read without a null check, and each
                    // view gets the same value as in getIntentExtras.
                    url = response.body().getUrl();

                    if (response.body().getInfoFrom().equalsIgnoreCase("fikom")){
                        tvTime.setVisibility(View.GONE);
                    }

                    // Passes the method's slug parameter, not the field, to rebuild the same link
                    // that was parsed.
                    createDynamicLink(response.body().getId(), response.body().getInfoFrom(), slug);
                    tvJudulInfo.setText(response.body().getJudul());
                    tvTime.setText(response.body().getDibuat());
                    tvDate.setText(", " + response.body().getTanggal());
                    tvLinkSumber.setText(response.body().getUrl());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        tvBodyInfo.setText(Html.fromHtml(response.body().getBody(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST));
                    } else {
                        tvBodyInfo.setText(Html.fromHtml(response.body().getBody()));
                    }
                    tvBodyInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    wvBody.loadDataWithBaseURL(null, text + response.body().getBody(),"text/html", "utf-8", null);
                    wvBody.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
                    wvBody.setWebChromeClient(new WebChromeClient());
                    tvToolbarTitle.setText(response.body().getJudul());
                } else {
                    // A non-success status only logs, which leaves the views empty.
                    Log.d(TAG, "onResponse: Gagak");
                }
            }

            @Override
            public void onFailure(Call<DetailInfoResponseNetwork> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Fetches a fikom item by post id from a separate service. The payload is nested under
     * getPost() and has no separate time value, so the time view is hidden and never set.
     */
    private void getDetailFikom(String idInfo){
        Call<DetailInfoFikom> call = ServiceGeneratorFikom.createService(AcademicClient.class, this)
                .getDetailInfoFikom(idInfo);

        call.enqueue(new Callback<DetailInfoFikom>() {
            @Override
            public void onResponse(Call<DetailInfoFikom> call, Response<DetailInfoFikom> response) {
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));

                    url = response.body().getPost().getUrl();

                    tvTime.setVisibility(View.GONE);

                    // The type "fikom" selects the query-style link. The slug argument is not used
                    // by that branch.
                    createDynamicLink(response.body().getPost().getId(), "fikom", "fikom");
                    tvJudulInfo.setText(response.body().getPost().getTitle());
                    tvDate.setText(", " + response.body().getPost().getDate());
                    tvLinkSumber.setText(response.body().getPost().getUrl());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        tvBodyInfo.setText(Html.fromHtml(response.body().getPost().getContent(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST));
                    } else {
                        tvBodyInfo.setText(Html.fromHtml(response.body().getPost().getContent()));
                    }
                    tvBodyInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    wvBody.loadDataWithBaseURL(null, text + response.body().getPost().getContent(),"text/html", "utf-8", null);
                    wvBody.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
                    wvBody.setWebChromeClient(new WebChromeClient());
                    tvToolbarTitle.setText(response.body().getPost().getTitle());
                } else {
                    Log.d(TAG, "onResponse: Gagak");
                }
            }

            @Override
            public void onFailure(Call<DetailInfoFikom> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Resolves the pending dynamic link from the launching intent. The listeners are bound to this
     * activity, so they are dropped when it stops.
     */
    private void handleDynamicLinks(){
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // The link data can be null when the intent carries no dynamic link, and
                        // this ends the method without fetching.
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        Log.d(TAG, "onSuccess: " + deepLink);
                        if (deepLink != null) {
                            Log.d(TAG, "onSuccess: " + deepLink.toString());
                        } else {
                            Log.d(TAG, "getDynamicLink: no link found");
                            return;
                        }

                        // https links carry type/slug/info/id in the path, others carry the post id as a query value
                        if (deepLink.toString().startsWith("https://")){
                            String[] path = deepLink.toString().replace("https://", "").split("/");
                            jenisInformasi = path[2];
                            slug = path[3];
                            idInfo = path[5];
                            getDetailInfo(jenisInformasi, slug, idInfo);
                        } else {
                            String[] path = deepLink.toString().replace("http://", "").split("=");
                            idInfo = path[1];
                            getDetailFikom(idInfo);
                        }

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w(TAG, "getDynamicLink:onFailure", e);
                    }
                });
    }

    /**
     * Builds the deep link that handleDynamicLinks parses back, so the two formats must change
     * together. It then shortens that link asynchronously and stores the result in uriDynamicLink.
     */
    private void createDynamicLink(int id, String infoType, String slug){
        String uri;

        // Fikom items use a query form that ends in post_id=<id>.
        if (infoType.equalsIgnoreCase("fikom")){
            uri = "http://faculty.university.example/id/api/"
                    .concat("get_post")
                    .concat("?")
                    .concat("post_id")
                    .concat("=")
                    .concat(String.valueOf(id));
        } else {
            // Other items use a path form, with the type lowercased. For example, type "Teknik",
            // slug "abc" and id 12 give .../api/teknik/abc/info/12.
            uri = "https://info.campus.example/api/"
                    .concat(infoType.toLowerCase())
                    .concat("/");

            uri = uri
                    .concat(slug)
                    .concat("/");

            uri = uri
                    .concat("info")
                    .concat("/");

            uri = uri
                    .concat(String.valueOf(id));
        }
        Log.d(TAG, "createDynamicLink: " + uri);

        // This first builder only assembles the long link locally, including the iOS bundle
        // parameter. No network call is made here.
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(uri))
                .setDynamicLinkDomain("example.app.goo.gl")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.example.ios")
                                .build())
                .buildDynamicLink();

        // The long link is then handed to a second builder that adds the store fallback for
        // Android and asks the service for a short link.
        Uri dynamicLinkUri = dynamicLink.getUri();
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(dynamicLinkUri)
                .setDynamicLinkDomain("example.app.goo.gl")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.midatro.budiluhur.pmb"))
                                .build())
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // On failure uriDynamicLink keeps its previous value.
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();

                            // This short link is the tail of the shared text. If the share button
                            // is pressed before this runs, the source link is appended instead.
                            uriDynamicLink = shortLink.toString();
                            Log.d(TAG, "onComplete: " + uriDynamicLink);
                        } else {
                            // Error
                            Log.d(TAG, "onComplete: " + task.getException());
                        }
                    }
                });
    }

    /**
     * ButterKnife routes taps on the back icon, the source text and the share button here.
     */
    @OnClick({R.id.iv_back, R.id.tv_link_sumber, R.id.fab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes this screen and returns to whatever launched it.
                finish();
                break;
            case R.id.tv_link_sumber:
                // url is only set after an item is rendered, whether from the extra or from a
                // fetch. Until then the tap opens nothing.
                if (url != null) {
                    Intent toLinkSumber = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(toLinkSumber);
                }
                break;
            case R.id.fab:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                int strLength = Html.fromHtml(tvBodyInfo.getText().toString()).length();
                // The shown source address, which is the same value as url after rendering.
                String sumber = tvLinkSumber.getText().toString();
                // The title doubles as the subject for apps that use one, such as email.
                share.putExtra(Intent.EXTRA_SUBJECT, tvJudulInfo.getText().toString());
                // The text has the title, the body as plain text, and then the short dynamic link,
                // or the source link while the short link isn't ready.
                share.putExtra(Intent.EXTRA_TEXT, tvJudulInfo.getText().toString() + "\n\n" + Html.fromHtml(tvBodyInfo.getText().toString()).toString() + "...\n\n" + (uriDynamicLink != null ? uriDynamicLink : sumber));
                // The chooser is shown on every share instead of using a remembered default app.
                startActivity(Intent.createChooser(share, "Berbagi dengan : "));
                break;
        }
    }
}
