/*
 * Produces a ContentRepository for dependency injection. create stores the module and two
 * providers; each get() pulls a Json and a FacebookShareData from them and hands both to the
 * module's provideInstagramRepository. The static provide method lets callers skip the provider
 * objects when they already hold both arguments.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData;
import com.valvorix.features.content.feature_content_core.domain.repository.ContentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

public final class ContentRepositoryFactory implements Factory<ContentRepository> {
  private final FeatureContentCoreModule module;

  private final Provider<Json> jsonProvider;

  private final Provider<FacebookShareData> facebookShareDataProvider;

  public ContentRepositoryFactory(FeatureContentCoreModule module, Provider<Json> jsonProvider,
      Provider<FacebookShareData> facebookShareDataProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
    this.facebookShareDataProvider = facebookShareDataProvider;
  }

  @Override
  public ContentRepository get() {
    // Both providers are queried on every call and nothing is cached here, so any reuse of the
    // repository depends on how those providers are scoped.
    return provideContentRepository(module, jsonProvider.get(), facebookShareDataProvider.get());
  }

  public static ContentRepositoryFactory create(FeatureContentCoreModule module,
      Provider<Json> jsonProvider, Provider<FacebookShareData> facebookShareDataProvider) {
    return new ContentRepositoryFactory(module, jsonProvider, facebookShareDataProvider);
  }

  public static ContentRepository provideContentRepository(FeatureContentCoreModule instance,
      Json json, FacebookShareData facebookShareData) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstagramRepository(json, facebookShareData));
  }
}
