/*
 * Stand-in, not library code: Mintegral ads SDK bid request of a banner: its placement and unit,
 * the floor price and the banner's size.
 */
package com.mbridge.msdk.mbbid.out;

public class BannerBidRequestParams {
    private final String placementId;
    private final String unitId;
    private final String floorPrice;
    private final int width;
    private final int height;

    public BannerBidRequestParams(String placementId, String unitId, String floorPrice, int width,
            int height) {
        this.placementId = placementId;
        this.unitId = unitId;
        this.floorPrice = floorPrice;
        this.width = width;
        this.height = height;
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

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
