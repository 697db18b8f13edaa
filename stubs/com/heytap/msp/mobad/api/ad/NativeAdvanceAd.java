// Stand-in for the ad SDK, written from the activity's calls only: no ad service is reached.
// A load delivers one ad whose image and logo are Android's own drawables, so that they open without a network.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;

public class NativeAdvanceAd {
    private final Context context;
    private final INativeAdvanceLoadListener listener;
    private Ad ad;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAd() {
        AdRequest.load(context, () -> {
            ad = new Ad();
            listener.onAdSuccess(Collections.singletonList(ad));
        }, () -> listener.onAdFailed(AdRequest.NO_NETWORK, AdRequest.NO_NETWORK_MESSAGE));
    }

    public void destroyAd() {
        if (ad != null) {
            ad.valid = false;
        }
    }

    private static class Ad implements INativeAdvanceData {
        boolean valid = true;

        @Override public boolean isAdValid() { return valid; }
        @Override public String getTitle() { return "示例广告"; }
        @Override public String getDesc() { return "广告SDK替身提供的原生广告"; }
        @Override public String getClickBnText() { return "查看"; }

        @Override public List<INativeAdFile> getImgFiles() {
            return Collections.singletonList(() -> "drawable://" + android.R.drawable.ic_menu_gallery);
        }

        @Override public INativeAdFile getLogoFile() {
            return () -> "drawable://" + android.R.drawable.star_big_on;
        }

        /**
         * bindToView here ignores the container and only logs a touch-up on each click view,
         * whereas the SDK's bindToView makes those views open the ad when clicked.
         */
        @Override public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
            for (View view : clickViews) {
                view.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        Log.i("MobAd", "native ad clicked: " + getTitle());
                    }
                    return false;
                });
            }
        }
    }
}
