// Stand-in for the ad SDK, written from the activity's calls only: no ad service is reached.
// showAd plays the video through at once: start, complete, reward, close.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final Context context;
    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        AdRequest.load(context, listener::onAdSuccess, () -> {
            listener.onAdFailed(AdRequest.NO_NETWORK_MESSAGE);
            listener.onAdFailed(AdRequest.NO_NETWORK, AdRequest.NO_NETWORK_MESSAGE);
        });
    }

    public void showAd() {
        AdRequest.post(() -> {
            listener.onVideoPlayStart();
            listener.onVideoPlayComplete();
            listener.onReward();
            listener.onVideoPlayClose(0);
        });
    }

    public void destroyAd() {
        // The stand-in holds no ad resources to release.
    }
}
