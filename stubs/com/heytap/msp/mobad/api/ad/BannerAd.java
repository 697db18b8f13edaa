// Stand-in for the ad SDK, written from the activity's calls only: no ad service is reached.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final Activity activity;
    private IBannerAdListener listener;
    private TextView adView;

    public BannerAd(Activity activity, String posId) {
        this.activity = activity;
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        if (adView == null) {
            float density = activity.getResources().getDisplayMetrics().density;
            adView = new TextView(activity);
            adView.setText("广告");
            adView.setTextColor(Color.WHITE);
            adView.setBackgroundColor(0xFF1565C0);
            adView.setGravity(Gravity.CENTER);
            adView.setLayoutParams(new LinearLayout.LayoutParams((int) (320 * density), (int) (50 * density)));
        }
        return adView;
    }

    public void loadAd() {
        AdRequest.load(activity, () -> {
            listener.onAdReady();
            listener.onAdShow();
        }, () -> {
            getAdView().setVisibility(View.GONE);
            listener.onAdFailed(AdRequest.NO_NETWORK_MESSAGE);
            listener.onAdFailed(AdRequest.NO_NETWORK, AdRequest.NO_NETWORK_MESSAGE);
        });
    }

    /**
     * destroyAd is empty here, unlike the real SDK, whose destroyAd releases the banner's
     * resources.
     */
    public void destroyAd() {
        // The stand-in holds no ad resources to release.
    }
}
