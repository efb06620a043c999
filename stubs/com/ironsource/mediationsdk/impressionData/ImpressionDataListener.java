/*
 * Stand-in, not library code: IronSource (LevelPlay) listener of shown ads' impressions. No ad is
 * shown here, so it is never called.
 */
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
