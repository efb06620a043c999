/*
 * Stand-in, not library code: Mintegral ads SDK listener of a bid request (the SDK's own spelling).
 */
package com.mbridge.msdk.mbbid.out;

public interface BidListennning {
    void onFailed(String message);

    void onSuccessed(BidResponsed response);
}
