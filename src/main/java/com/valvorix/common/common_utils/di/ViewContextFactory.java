/*
 * Builds the ViewContext binding from an ActivityTracker. get() resolves the tracker from
 * activitiesWatcherProvider and passes it to provideViewContext. That method calls
 * AppModule.provideViewContextProvider and throws a NullPointerException if the result is null.
 * ResourceManagerFactory takes a ViewContext as one of its inputs.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker;
import com.valvorix.common.common_utils.ui.view_context.ViewContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewContextFactory implements Factory<ViewContext> {

    private final AppModule component;

    /**
     * Raw Provider whose value get() casts to ActivityTracker; it is read on each request, not at
     * construction.
     */
    private final Provider activitiesWatcherProvider;

    public ViewContextFactory(AppModule appModule, Provider activitiesWatcherProvider) {
        this.component = appModule;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
    }

    public static ViewContextFactory create(AppModule appModule, Provider activitiesWatcherProvider) {
        return new ViewContextFactory(appModule, activitiesWatcherProvider);
    }

    public static ViewContext provideViewContext(AppModule appModule, ActivityTracker activityTracker) {
        return Preconditions.checkNotNullFromProvides(appModule.provideViewContextProvider(activityTracker));
    }

    @Override // javax.inject.Provider
    public ViewContext get() {
        return provideViewContext(this.component, (ActivityTracker) this.activitiesWatcherProvider.get());
    }
}
