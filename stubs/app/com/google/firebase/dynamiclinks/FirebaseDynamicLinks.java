// Stand-in for Firebase Dynamic Links (see README, stubs/).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Dynamic Links, whose served releases need Google's servers and project
 * configuration. Short links are kept on this device only: a short link is the long link's
 * domain plus a digest of it, and maps back to that long link while this process runs. Opening
 * a long or known short link gives the deep link in its "link" parameter.
 */
public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private final Map<String, Uri> longLinks = new HashMap<>();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri opened = intent == null ? null : intent.getData();
        Uri longLink;
        synchronized (longLinks) {
            longLink = opened == null ? null : longLinks.get(opened.toString());
        }
        if (longLink == null) {
            longLink = opened;
        }
        String link = longLink != null && longLink.isHierarchical() ? longLink.getQueryParameter("link") : null;
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }

    Uri shorten(Uri longLink) {
        Uri shortLink = new Uri.Builder().scheme("https").authority(longLink.getAuthority())
                .path(digest(longLink.toString())).build();
        synchronized (longLinks) {
            longLinks.put(shortLink.toString(), longLink);
        }
        return shortLink;
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(Charset.forName("UTF-8")));
            return new BigInteger(1, hash).toString(36).substring(0, 10);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
