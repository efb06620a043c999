/*
 * Dagger factory that builds the ContentBlocker from the ActivityTracker, which it resolves
 * through its provider and passes to AppModule.provideContentBlocker; a null from the module
 * throws NullPointerException. The component feeds it the same cached tracker that
 * getActivitiesWatcher returns, so both share one ActivityTracker.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ContentBlockerFactory implements Factory<ContentBlocker> {

    private final AppModule appModule;

    private final Provider<ActivityTracker> activitiesWatcherProvider;

    public ContentBlockerFactory(AppModule appModule, Provider<ActivityTracker> activitiesWatcherProvider) {
        this.appModule = appModule;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
    }

    @Override
    public ContentBlocker get() {
        // Because the tracker is resolved first, requesting a ContentBlocker also creates the
        // tracker if nothing has created it yet.
        return provideContentBlocker(appModule, activitiesWatcherProvider.get());
    }

    public static ContentBlockerFactory create(AppModule appModule,
            Provider<ActivityTracker> activitiesWatcherProvider) {
        return new ContentBlockerFactory(appModule, activitiesWatcherProvider);
    }

    public static ContentBlocker provideContentBlocker(AppModule instance,
            ActivityTracker activitiesWatcher) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentBlocker(activitiesWatcher));
    }
}
