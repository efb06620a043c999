/*
 * Dagger factory for MatchShortTeaserUIMapper: get() fetches a ResourceManager from its provider
 * and passes it to the module's provideMatchShortTeaserUIMapper; checkNotNullFromProvides throws
 * NullPointerException on a null result.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchTeaserMapperFactory implements Factory {
  private final ClubFeedModule module;

  /**
   * Holds a raw Provider whose result is cast to ResourceManager in get(); the mapper it helps
   * build is the type that HeaderStateFactory casts its provider result to.
   */
  private final Provider resourceManagerProvider;

  public MatchTeaserMapperFactory(ClubFeedModule module, Provider resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MatchTeaserMapperFactory create(ClubFeedModule module,
      Provider resourceManagerProvider) {
    return new MatchTeaserMapperFactory(module, resourceManagerProvider);
  }

  public static MatchShortTeaserUIMapper provideMatchTeaserMapper(ClubFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchShortTeaserUIMapper(resourceManager));
  }

  @Override
  public MatchShortTeaserUIMapper get() {
    return provideMatchTeaserMapper(module, (ResourceManager) resourceManagerProvider.get());
  }
}
