/*
 * Dagger factory that gathers the TikTok, Facebook, Instagram and Twitter interactors from four
 * providers. It passes them to FeatureContentCoreModule.provideEmbedInteractor to obtain a
 * ListInteractor. get() performs the provider lookups, and the static proxy method makes the
 * module call with a null check. The class caches nothing; the component wraps it in
 * DoubleCheck.provider to share one ListInteractor.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 为 {@link ListInteractor} 创建实例的工厂类。<br>
 * <p> 特点: 每个单独的 Interactor 的实例都由 Dagger Provider 提供。</p>
 */
public final class ListInteractorFactory implements Factory {

    /**
     * Raw providers: get() casts each result to its interactor type, so a mismatched binding fails
     * with ClassCastException.
     */
    private final Provider tikTokInteractorProvider;

    private final Provider facebookInteractorProvider;

    private final Provider instagramInteractorProvider;

    private final Provider twitterInteractorProvider;

    private final FeatureContentCoreModule module;

    public ListInteractorFactory(FeatureContentCoreModule module, Provider tikTokInteractorProvider, Provider facebookInteractorProvider, Provider instagramInteractorProvider, Provider twitterInteractorProvider) {
        this.module = module;
        this.tikTokInteractorProvider = tikTokInteractorProvider;
        this.facebookInteractorProvider = facebookInteractorProvider;
        this.instagramInteractorProvider = instagramInteractorProvider;
        this.twitterInteractorProvider = twitterInteractorProvider;
    }

    // ====================    STATIC    ====================
    public static ListInteractorFactory create(FeatureContentCoreModule module, Provider tikTokInteractorProvider, Provider facebookInteractorProvider, Provider instagramInteractorProvider, Provider twitterInteractorProvider) {
        return new ListInteractorFactory(module, tikTokInteractorProvider, facebookInteractorProvider, instagramInteractorProvider, twitterInteractorProvider);
    }

    /**
     * 由 module 根据各个 Interactor 创建 {@link ListInteractor}。
     */
    public static ListInteractor proxyProvideEmbedInteractor(FeatureContentCoreModule instance, TikTokInteractor tikTokInteractor, FacebookInteractor facebookInteractor, InstagramInteractor instagramInteractor, TwitterInteractor twitterInteractor) {
        // The module result is null-checked, so a null ListInteractor becomes a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideEmbedInteractor(tikTokInteractor, facebookInteractor, instagramInteractor, twitterInteractor));
    }

    @Override
    public ListInteractor get() {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // TikTok, Facebook, Instagram, Twitter; an exception from one stops the rest. In the
        // component each of the four is itself DoubleCheck-cached, so repeated calls reuse the
        // same interactors.
        return proxyProvideEmbedInteractor(module, (TikTokInteractor) tikTokInteractorProvider.get(), (FacebookInteractor) facebookInteractorProvider.get(), (InstagramInteractor) instagramInteractorProvider.get(), (TwitterInteractor) twitterInteractorProvider.get());
    }
}
