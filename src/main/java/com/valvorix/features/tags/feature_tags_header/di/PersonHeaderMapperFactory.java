/*
 * Turns the module's providePersonTagsMapper method into a Factory for PersonHeaderMapper. get()
 * resolves the resource manager and passes it with the module to the static proxy, which makes the
 * call and the null check.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper.PersonHeaderMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds PersonHeaderMapper from the resource manager, which is looked up again on every get().
 */
public final class PersonHeaderMapperFactory implements Factory<PersonHeaderMapper> {
  private final FeatureTagsHeaderModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public PersonHeaderMapperFactory(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public PersonHeaderMapper get() {
    return proxyProvidePersonHeaderMapper(module, resourceManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor; the component's initialize uses this form.
   */
  public static PersonHeaderMapperFactory create(FeatureTagsHeaderModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PersonHeaderMapperFactory(module, resourceManagerProvider);
  }

  public static PersonHeaderMapper proxyProvidePersonHeaderMapper(FeatureTagsHeaderModule instance,
      ResourceManager resourceManager) {
    // Throws NullPointerException if providePersonTagsMapper returns null, so
    // PersonTagsStateFactory never receives a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.providePersonTagsMapper(resourceManager));
  }
}
