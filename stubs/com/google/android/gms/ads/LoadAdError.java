/*
 * Stand-in, not library code: Google Mobile Ads' error of a failed ad load.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code the SDK gives when the request succeeded but no ad was returned. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
