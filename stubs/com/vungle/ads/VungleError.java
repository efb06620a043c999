/*
 * Stand-in, not library code: Vungle (Liftoff Monetize) ads SDK error, with the members the
 * mediation's Vungle adapter reads. The Vungle SDK is not served here; no ad is ever loaded, so
 * errors reach the adapter only as no-fill.
 */
package com.vungle.ads;

public class VungleError extends Exception {
    private final int code;
    private final String errorMessage;

    public VungleError(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
