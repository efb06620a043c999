/*
 * Produces a TikTokRepository from the Json instance: the factory keeps the module and a Json
 * provider, and each get() resolves the Json and passes it to the module's
 * provideTikTokRepository.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.repository.TikTokRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

public final class TikTokRepositoryFactory implements Factory<TikTokRepository> {
  private final FeatureContentCoreModule module;

  private final Provider<Json> jsonProvider;

  public TikTokRepositoryFactory(FeatureContentCoreModule module, Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public TikTokRepository get() {
    // The Json provider is asked on every call; this factory caches nothing.
    return provideTikTokRepository(module, jsonProvider.get());
  }

  public static TikTokRepositoryFactory create(FeatureContentCoreModule module,
      Provider<Json> jsonProvider) {
    return new TikTokRepositoryFactory(module, jsonProvider);
  }

  public static TikTokRepository provideTikTokRepository(FeatureContentCoreModule instance,
      Json json) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideTikTokRepository(json));
  }
}
