/*
 * Declares registration against an Application and four getters, each returning an Activity chosen
 * by the implementation.
 */
package com.valvorix.common.common_utils.ui.activities_watcher;

import android.app.Activity;
import android.app.Application;

public interface ActivityTracker {
    void register(Application application);

    Activity getCurrentActivity();

    Activity getResumedActivity();

    Activity getStartedActivity();

    Activity getLastActivity();
}
