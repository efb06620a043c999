/*
 * Stand-in, not library code: Mintegral ads SDK bid request runner. The bid service is not reached
 * here: a bid answers the listener on the main thread that no bid was returned.
 */
package com.mbridge.msdk.mbbid.out;

import android.os.Handler;
import android.os.Looper;

public class BidManager {
    private final String unitId;
    private BidListennning listener;

    public BidManager(BannerBidRequestParams params) {
        this(params.getPlacementId(), params.getUnitId(), params.getFloorPrice());
    }

    /**
     * The placement id and floor price are dropped in this stub; only the unit id is kept, for the
     * failure message.
     */
    public BidManager(String placementId, String unitId, String floorPrice) {
        this.unitId = unitId;
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    public void bid() {
        new Handler(Looper.getMainLooper()).post(() -> {
            BidListennning current = listener;
            if (current != null) {
                current.onFailed("No bid for unit " + unitId);
            }
        });
    }
}
