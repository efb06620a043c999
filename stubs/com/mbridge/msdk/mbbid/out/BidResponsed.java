/*
 * Stand-in, not library code: Mintegral ads SDK answer to a bid request (the SDK's own spelling):
 * the bid's id, price, currency and token, and its win and loss notices. No bid is ever answered
 * here, so the notices have no service to reach.
 */
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

public class BidResponsed {
    private final String bidId;
    private final String price;
    private final String cur;
    private final String bidToken;

    public BidResponsed(String bidId, String price, String cur, String bidToken) {
        this.bidId = bidId;
        this.price = price;
        this.cur = cur;
        this.bidToken = bidToken;
    }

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
