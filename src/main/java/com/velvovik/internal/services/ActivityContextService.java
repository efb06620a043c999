/*
 * Tracks the app's front activity through lifecycle callbacks and answers context queries from it,
 * falling back to the application. The activity passed in seeds the reference until the first
 * resume replaces it. Each resume also lets the session run the actions that waited for an
 * activity, and destroying the tracked activity drops the reference.
 */
package com.velvovik.internal.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.velvovik.mediation.ContextService;

import java.lang.ref.WeakReference;

/**
 * Context service built from the activity that started the SDK: it keeps the application and
 * follows the app's activities, holding the resumed one weakly so a finished activity is never
 * kept alive.
 */
public final class ActivityContextService implements ContextService, Application.ActivityLifecycleCallbacks {

    private final Application application;
    private WeakReference<Activity> activityRef;

    public ActivityContextService(Application application, Activity activity) {
        this.application = application;
        this.activityRef = activity != null ? new WeakReference<>(activity) : null;
        // Registering makes the application hold this service for the life of the process. The
        // call also dereferences application, so a null application throws here, and getContext
        // never returns null afterwards.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public Activity getActivity() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        // A finishing activity that is still referenced counts as absent, so callers fall back to
        // the application.
        if (activity != null && activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    @Override
    public Context getContext() {
        Activity activity = getActivity();
        return activity != null ? activity : application;
    }

    @Override
    public Context getContextOrNull() {
        return getContext();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
        Session.INSTANCE.onActivityResumed();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the reference, so an older activity destroyed after a
        // newer one resumed leaves the newer one in place.
        if (activityRef != null && activityRef.get() == activity) {
            activityRef = null;
        }
    }
}
