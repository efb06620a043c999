/*
 * Dagger factory that produces the ActivityTracker by asking AppModule.provideActivitiesWatcher
 * and rejecting a null result. get delegates to the static provide method, so the provisioning
 * step can be called with or without a factory instance.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActivitiesWatcherFactory implements Factory<ActivityTracker> {

    private final AppModule appModule;

    public ActivitiesWatcherFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public ActivityTracker get() {
        return provideActivitiesWatcher(appModule);
    }

    public static ActivitiesWatcherFactory create(AppModule appModule) {
        return new ActivitiesWatcherFactory(appModule);
    }

    public static ActivityTracker provideActivitiesWatcher(AppModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideActivitiesWatcher());
    }
}
