/*
 * Produces a TwitterRepository from the Json instance: the factory holds the module and a Json
 * provider, and each get() resolves the Json and passes it to the module's
 * provideTwitterRepository.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.repository.TwitterRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

public final class TwitterRepositoryFactory implements Factory<TwitterRepository> {
  private final FeatureContentCoreModule module;

  private final Provider<Json> jsonProvider;

  public TwitterRepositoryFactory(FeatureContentCoreModule module, Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public TwitterRepository get() {
    // The Json provider is consulted on every call; no result is stored here.
    return provideTwitterRepository(module, jsonProvider.get());
  }

  public static TwitterRepositoryFactory create(FeatureContentCoreModule module,
      Provider<Json> jsonProvider) {
    return new TwitterRepositoryFactory(module, jsonProvider);
  }

  public static TwitterRepository provideTwitterRepository(FeatureContentCoreModule instance,
      Json json) {
    // checkNotNullFromProvides throws NullPointerException rather than letting a null repository
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterRepository(json));
  }
}
