// Stand-in for the ad SDK, written from the activity's calls only: no ad service is reached.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface INativeAdvanceData {
    boolean isAdValid();
    String getTitle();
    String getDesc();
    String getClickBnText();
    List<INativeAdFile> getImgFiles();
    INativeAdFile getLogoFile();
    void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews);
}
