// Stand-in for the ad SDK, written from the activity's calls only: no ad service is reached.
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.List;

public interface INativeAdvanceLoadListener {
    void onAdSuccess(List<INativeAdvanceData> ads);
    void onAdFailed(int code, String msg);
}
