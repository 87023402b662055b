// Stand-in for Firebase Dynamic Links (see README, stubs/).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stand-in for Firebase Dynamic Links (see FirebaseDynamicLinks): a shortened link.
 */
public interface ShortDynamicLink {

    Uri getShortLink();
}
