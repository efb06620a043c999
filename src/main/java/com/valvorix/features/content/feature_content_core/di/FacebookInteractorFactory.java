/*
 * Dagger factory that builds a FacebookInteractor. It pulls a StructuredBodyRepository and a
 * DispatcherProvider from two providers and hands them to
 * FeatureContentCoreModule.provideFacebookInteractor. get() is the entry point. The static proxy
 * method performs the module call and can be invoked without a factory instance.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor;
import com.valvorix.features.content.feature_content_core.domain.repository.StructuredBodyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link FacebookInteractor} 工厂。<br>
 * <p> 特点：{@link StructuredBodyRepository} 实例和 {@link DispatcherProvider} 实例都由 Dagger Provider 提供。 </p>
 */
public final class FacebookInteractorFactory implements Factory {
    private final Provider repositoryProvider;

    /**
     * The providers are raw, so get() casts their results; a provider that yields another type
     * fails there with ClassCastException.
     */
    private final Provider dispatchersProvider;

    private final FeatureContentCoreModule module;

    // ====================    CONSTRUCTOR    ====================

    public FacebookInteractorFactory(FeatureContentCoreModule module, Provider repositoryProvider, Provider dispatchersProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    // ====================    STATIC    ====================

    public static FacebookInteractorFactory create(FeatureContentCoreModule module, Provider repositoryProvider, Provider dispatchersProvider) {
        return new FacebookInteractorFactory(module, repositoryProvider, dispatchersProvider);
    }

    /**
     * 由 module 创建一个新的 {@link FacebookInteractor} 实例。
     *
     * @param structuredBodyRepository {@link StructuredBodyRepository} 实例
     * @param dispatcherProvider       {@link DispatcherProvider} 实例
     * @return 创建的 {@link FacebookInteractor} 实例
     */
    public static FacebookInteractor proxyProvideFacebookInteractor(FeatureContentCoreModule instance, StructuredBodyRepository structuredBodyRepository, DispatcherProvider dispatcherProvider) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideFacebookInteractor(structuredBodyRepository, dispatcherProvider));
    }

    // ====================    METHOD    ====================

    @Override
    public FacebookInteractor get() {
        // Every call queries both providers and the module again. The component wraps this factory
        // in DoubleCheck.provider, so there it runs once and the interactor is shared.
        return proxyProvideFacebookInteractor(module, (StructuredBodyRepository) repositoryProvider.get(), (DispatcherProvider) dispatchersProvider.get());
    }
}
