// Stand-in for Firebase Dynamic Links (see README, stubs/).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stand-in for Firebase Dynamic Links (see FirebaseDynamicLinks): the deep link an opened
 * dynamic link carries.
 */
public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
