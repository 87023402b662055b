/*
 * Reports whether the device has an active network that is connected, using ConnectivityManager,
 * and returns false when there is no network at all.
 */
package com.midatro.budiluhur.pmb.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckConnection {
    private static boolean isConnected;


    public static boolean checkNetwork(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // must come first to avoid a NullPointerException.
        isConnected =  networkInfo != null && networkInfo.isConnected();


        return isConnected;
    }
}
