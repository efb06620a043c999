/*
 * Stand-in, not library code: Play Core's in-app review entry point. Play Store cannot be reached
 * from here, so the manager it creates fails every review request, as Play Core does on a device
 * without Play Store.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Fails with IllegalStateException, where Play Core gives a ReviewException
                // carrying an error code.
                return Tasks.forException(new IllegalStateException("Play Store is not available"));
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forException(new IllegalStateException("Play Store is not available"));
            }
        };
    }
}
