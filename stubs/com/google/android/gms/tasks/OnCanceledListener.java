/*
 * Stand-in, not library code: the Google Play services Task cancellation callback.
 */
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
