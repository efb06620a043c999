/*
 * Stand-in, not library code: AppLovin SDK listener of an ad load: an ad received, or the error code of a failed
 * load (204: no fill). The stand-in answers every load with 204.
 */
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
