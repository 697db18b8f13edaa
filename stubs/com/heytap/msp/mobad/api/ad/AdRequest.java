// Stand-in for the ad SDK, written from the activity's calls only: no ad service is reached.
// A load succeeds while the device has a network connection; its answer comes on the main thread.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

final class AdRequest {
    static final int NO_NETWORK = -1;
    static final String NO_NETWORK_MESSAGE = "no network connection";

    static void load(Context context, Runnable loaded, Runnable failed) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        post(network != null && network.isConnected() ? loaded : failed);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
