/*
 * Stand-in, not library code: Mintegral ads SDK reason a loss notice gives for a lost bid.
 */
package com.mbridge.msdk.mbbid.out;

/**
 * Every factory gives the same kind of empty object in this stub, so no reason is kept.
 */
public final class BidLossCode {
    private BidLossCode() {
    }

    public static BidLossCode bidTimeOut() {
        return new BidLossCode();
    }

    public static BidLossCode bidPriceNotHighest() {
        return new BidLossCode();
    }
}
