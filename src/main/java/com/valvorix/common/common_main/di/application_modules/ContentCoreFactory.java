/*
 * Supplies a FeatureContentCoreInjector: get() reads a ContentCoreComponent from its one provider
 * and hands it, through the static provideContentCore, to
 * AppServicesModule.provideFeatureContentCoreApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent;
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentCoreFactory implements Factory<FeatureContentCoreInjector> {
    private final AppServicesModule module;

    private final Provider contentCoreProvider;

    public ContentCoreFactory(final AppServicesModule module, final Provider contentCoreProvider) {
        this.module = module;
        this.contentCoreProvider = contentCoreProvider;
    }

    public static ContentCoreFactory create(final AppServicesModule module, final Provider contentCoreProvider) {
        return new ContentCoreFactory(module, contentCoreProvider);
    }

    public static FeatureContentCoreInjector provideContentCore(final AppServicesModule instance,
            final ContentCoreComponent contentCoreProvider) {
        // The module method's result passes through checkNotNullFromProvides, so a null from
        // provideFeatureContentCoreApi surfaces here as a NullPointerException instead of reaching
        // the injector's users.
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureContentCoreApi(contentCoreProvider));
    }

    @Override
    public FeatureContentCoreInjector get() {
        return provideContentCore(module, (ContentCoreComponent) contentCoreProvider.get());
    }
}
