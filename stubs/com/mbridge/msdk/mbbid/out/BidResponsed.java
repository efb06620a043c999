/*
 * Stand-in, not library code: Mintegral ads SDK answer to a bid request (the SDK's own spelling):
 * the bid's id, price, currency and token, and its win and loss notices. No bid is ever answered
 * here, so the notices have no service to reach.
 */
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

/**
 * No field is ever set in this stub, so each getter gives null.
 */
public class BidResponsed {
    private String bidId;
    private String price;
    private String cur;
    private String bidToken;

    public String getBidId() {
        return bidId;
    }

    public String getPrice() {
        return price;
    }

    public String getCur() {
        return cur;
    }

    public String getBidToken() {
        return bidToken;
    }

    public void sendWinNotice(Context context) {
    }

    public void sendLossNotice(Context context, BidLossCode code) {
    }
}
