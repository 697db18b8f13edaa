// Stand-in for the ad SDK, written from the activity's calls only: no ad service is reached.
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
