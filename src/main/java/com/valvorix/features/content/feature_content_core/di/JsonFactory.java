/*
 * Supplies the kotlinx.serialization Json instance from FeatureContentCoreModule; the factory
 * needs only the module, and every get() delegates to the static provideJson, which rejects a null
 * result with NullPointerException.
 */
package com.valvorix.features.content.feature_content_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;

public final class JsonFactory implements Factory<Json> {
  private final FeatureContentCoreModule module;

  public JsonFactory(FeatureContentCoreModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static JsonFactory create(FeatureContentCoreModule module) {
    return new JsonFactory(module);
  }

  public static Json provideJson(FeatureContentCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
