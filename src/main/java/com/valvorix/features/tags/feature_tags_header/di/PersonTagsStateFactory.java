/*
 * Produces a PersonHeaderStateUpdater from the module's providePersonTagsState method, fed by a
 * mapper provider. Each get() first resolves the mapper, which in the component's wiring runs
 * PersonHeaderMapperFactory and through it the resource manager lookup. The result then goes to
 * the module through the null-checking proxy.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper.PersonHeaderMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderStateUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonTagsStateFactory implements Factory<PersonHeaderStateUpdater> {
  private final FeatureTagsHeaderModule module;

  /**
   * Not cached: every get() requests a mapper again.
   */
  private final Provider<PersonHeaderMapper> mapperProvider;

  public PersonTagsStateFactory(FeatureTagsHeaderModule module,
      Provider<PersonHeaderMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PersonHeaderStateUpdater get() {
    return proxyProvidePersonTagsState(module, mapperProvider.get());
  }

  public static PersonTagsStateFactory create(FeatureTagsHeaderModule module,
      Provider<PersonHeaderMapper> mapperProvider) {
    return new PersonTagsStateFactory(module, mapperProvider);
  }

  public static PersonHeaderStateUpdater proxyProvidePersonTagsState(FeatureTagsHeaderModule instance,
      PersonHeaderMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonTagsState(mapper));
  }
}
