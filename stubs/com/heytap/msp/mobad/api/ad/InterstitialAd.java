// Stand-in for the ad SDK, written from the activity's calls only: no ad service is reached.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final Activity activity;
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
        this.activity = activity;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdRequest.load(activity, listener::onAdReady, () -> {
            listener.onAdFailed(AdRequest.NO_NETWORK_MESSAGE);
            listener.onAdFailed(AdRequest.NO_NETWORK, AdRequest.NO_NETWORK_MESSAGE);
        });
    }

    public void showAd() {
        AdRequest.post(() -> {
            listener.onAdShow();
            listener.onAdClose();
        });
    }

    public void destroyAd() {
        // The stand-in holds no ad resources to release.
    }
}
