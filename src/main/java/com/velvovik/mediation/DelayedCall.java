/*
 * Packs a deferred call to an ad as a code plus up to two arguments, so one class can be posted as
 * a Runnable or submitted as a Callable. run picks the action by the code and casts the arguments
 * to what that action needs.
 */
package com.velvovik.mediation;

import com.velvovik.internal.content.ContentListener;

import java.util.concurrent.Callable;

/**
 * One call to an ad made later on one of the SDK's threads, chosen by its code:
 * 0 the ad was not ready to show, 4 its content is shown (to the listener), 11 it prepares the
 * delayed show, 12 showing failed (to the listener, with the error), 22 it applies the target
 * object to its network ad.
 */
final class DelayedCall implements Runnable, Callable<Object> {

    private final MediationAd ad;
    private final int code;
    /**
     * The meaning of the arguments depends on the code: first is the listener for 4 and 12 and the
     * target for 22, and second is used only for 12, as its Throwable.
     */
    private final Object first;
    private final Object second;

    DelayedCall(MediationAd ad, int code) {
        this(ad, code, null, null);
    }

    DelayedCall(MediationAd ad, int code, Object first) {
        this(ad, code, first, null);
    }

    DelayedCall(MediationAd ad, int code, Object first, Object second) {
        this.ad = ad;
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                ad.reportNotReady();
                break;
            case 4:
                ((ContentListener) first).onContentShown(ad);
                break;
            case 11:
                ad.onPrepare();
                break;
            case 12:
                ((ContentListener) first).onShowFailed(ad, (Throwable) second);
                break;
            case 22:
                ad.applyTarget(first);
                break;
            default:
                // Any other code throws on the thread that runs the call instead of being ignored.
                throw new IllegalArgumentException("Unknown call " + code);
        }
    }

    @Override
    public Object call() {
        // The Callable form only runs the call; it always yields null.
        run();
        return null;
    }
}
