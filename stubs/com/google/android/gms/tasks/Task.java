/*
 * Stand-in, not library code: the result of an asynchronous Google Play services / Firebase call.
 * Only the members the app calls. The stand-in services complete their tasks before handing them
 * out, so listeners run at once on the calling thread.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
