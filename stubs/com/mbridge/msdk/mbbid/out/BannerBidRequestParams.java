/*
 * Stand-in, not library code: Mintegral ads SDK bid request of a banner: its placement and unit,
 * the floor price (the banner's size it takes is not kept).
 */
package com.mbridge.msdk.mbbid.out;

public class BannerBidRequestParams {
    private final String placementId;
    private final String unitId;
    private final String floorPrice;

    public BannerBidRequestParams(String placementId, String unitId, String floorPrice, int width,
            int height) {
        this.placementId = placementId;
        this.unitId = unitId;
        this.floorPrice = floorPrice;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getFloorPrice() {
        return floorPrice;
    }
}
