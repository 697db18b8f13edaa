// Stand-in for the ad SDK, written from the activity's calls only: no ad service is reached.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();
    void onAdShow();
    void onAdFailed(String msg);
    void onAdFailed(int code, String msg);
    void onAdClick();
    void onAdClose();
}
