/*
 * Dagger factory for FcmNotificationsHelper, which a CoreModule builds from a Context and an
 * AnalyticsInteractor. get resolves both from their providers and calls provideFcmHelper.
 * provideFcmHelper delegates to the module's createFcmNotificationsHelper and throws if that call
 * yields null.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;

import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.common.common_main.push.FcmNotificationsHelper;

public final class FcmHelperFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AnalyticsInteractor> analyticsProvider;
    private final CoreModule component;

    public FcmHelperFactory(CoreModule coreModule, javax.inject.Provider<Context> aVar, javax.inject.Provider<AnalyticsInteractor> aVar2) {
        this.component = coreModule;
        this.contextProvider = aVar;
        this.analyticsProvider = aVar2;
    }

    public static FcmHelperFactory create(CoreModule coreModule, javax.inject.Provider<Context> aVar, javax.inject.Provider<AnalyticsInteractor> aVar2) {
        return new FcmHelperFactory(coreModule, aVar, aVar2);
    }

    public static FcmNotificationsHelper provideFcmHelper(CoreModule coreModule, Context context, AnalyticsInteractor analyticsInteractor) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(coreModule.createFcmNotificationsHelper(context, analyticsInteractor));
    }

    @Override // javax.inject.Provider
    public FcmNotificationsHelper get() {
        // The Context is fetched before the analytics interactor. Both are requested again on
        // every call, so nothing from an earlier get is reused here.
        return provideFcmHelper(this.component, this.contextProvider.get(), this.analyticsProvider.get());
    }
}
