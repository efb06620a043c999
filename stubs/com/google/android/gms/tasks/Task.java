/*
 * Stand-in, not library code: the Google Play services Task, for services that cannot run here.
 * A stand-in Task is created already completed, with a result or an exception, and calls each
 * listener added afterwards at once.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /**
     * Calls the listener at once on the calling thread, whereas Play services posts listeners to
     * the main thread.
     */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            listener.onSuccess(getResult());
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!isSuccessful()) {
            listener.onFailure(getException());
        }
        return this;
    }

    /**
     * The activity is ignored, whereas Play services drops the listener once the activity stops.
     */
    public Task<TResult> addOnSuccessListener(android.app.Activity activity, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(listener);
    }

    public Task<TResult> addOnFailureListener(android.app.Activity activity, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    /** A stand-in Task is never cancelled, so the listener is never called. */
    public boolean isCanceled() {
        return false;
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        if (isCanceled()) {
            listener.onCanceled();
        }
        return this;
    }
}
