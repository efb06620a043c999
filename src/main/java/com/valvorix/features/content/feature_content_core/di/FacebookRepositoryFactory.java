package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData;
import com.valvorix.features.content.feature_content_core.domain.repository.StructuredBodyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

/**
 * FacebookRepositoryFactory
 * <p>
 * 该类用于创建 {@link StructuredBodyRepository} 实例。<br>
 * <p> 特点：{@link FacebookShareData} 及 {@link Json} 实例由 Dagger Provider 提供。 </p>
 */
public final class FacebookRepositoryFactory implements Factory {
    /**
     * In the component this provider reads FacebookShareData from ContentCoreComponent on every
     * get.
     */
    private final Provider facebookShareDataProvider;

    private final Provider jsonProvider;

    private final FeatureContentCoreModule module;

    // ====================    STATIC    ====================

    /**
     * 由 module 创建 {@link StructuredBodyRepository} 实例。
     *
     * @param facebookShareData {@link FacebookShareData} 实例
     * @param json              {@link Json} 实例
     * @return 创建的 StructuredBodyRepository 实例
     */
    public static StructuredBodyRepository proxyProvideFacebookRepository(FeatureContentCoreModule instance, FacebookShareData facebookShareData, Json json) {
        // The module builds the repository from the share data and the Json. A null result throws.
        return Preconditions.checkNotNullFromProvides(instance.provideFacebookRepository(facebookShareData, json));
    }

    /**
     * 创建一个新的 FacebookRepositoryFactory 实例。
     *
     * @param facebookShareDataProvider {@link FacebookShareData} 的 Provider
     * @param jsonProvider              {@link Json} 的 Provider
     * @return 新的 FacebookRepositoryFactory 实例
     */
    public static FacebookRepositoryFactory create(FeatureContentCoreModule module, Provider facebookShareDataProvider, Provider jsonProvider) {
        return new FacebookRepositoryFactory(module, facebookShareDataProvider, jsonProvider);
    }

    // ====================    CONSTRUCTOR    ====================

    /**
     * 构造一个 FacebookRepositoryFactory。
     *
     * @param facebookShareDataProvider {@link FacebookShareData} 的 Provider
     * @param jsonProvider              {@link Json} 的 Provider
     */
    public FacebookRepositoryFactory(FeatureContentCoreModule module, Provider facebookShareDataProvider, Provider jsonProvider) {
        this.module = module;
        this.facebookShareDataProvider = facebookShareDataProvider;
        this.jsonProvider = jsonProvider;
    }

    // ====================    METHOD    ====================

    @Override
    public StructuredBodyRepository get() {
        // Each call creates a new repository. The Json is shared when jsonProvider is cached.
        return proxyProvideFacebookRepository(module, (FacebookShareData) facebookShareDataProvider.get(), (Json) jsonProvider.get());
    }
}
