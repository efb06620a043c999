/*
 * Stand-in, not library code: the Google Play services task success callback.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
