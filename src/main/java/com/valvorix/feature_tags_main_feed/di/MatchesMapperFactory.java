/*
 * Supplies MatchTeaserMapper by resolving a DateParser and a ResourceManager and passing them
 * through provideMatchesMapper to module.provideMatchTeaserUIMapper. Nothing is resolved before
 * get(), and every call resolves both again. The result type is one of MatchUiMapperFactory's
 * three inputs.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchesMapperFactory implements Factory<MatchTeaserMapper> {
  private final MainFeedModule module;

  /**
   * Holds the DateParser, the only date-handling dependency among the match factories shown, and
   * it is passed to the module first.
   */
  private final javax.inject.Provider<DateParser> dateProvider;

  private final javax.inject.Provider<ResourceManager> resourceManagerProvider;

  public MatchesMapperFactory(MainFeedModule module, javax.inject.Provider<DateParser> dateProvider,
      javax.inject.Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MatchesMapperFactory create(MainFeedModule module,
      javax.inject.Provider<DateParser> dateProvider,
      javax.inject.Provider<ResourceManager> resourceManagerProvider) {
    return new MatchesMapperFactory(module, dateProvider, resourceManagerProvider);
  }

  public static MatchTeaserMapper provideMatchesMapper(MainFeedModule module, DateParser dateParser,
      ResourceManager resourceManager) {
    // If the module returns null, checkNotNullFromProvides throws rather than handing null to
    // MatchUiMapperFactory.
    return Preconditions.checkNotNullFromProvides(
        module.provideMatchTeaserUIMapper(dateParser, resourceManager));
  }

  @Override
  public MatchTeaserMapper get() {
    // DateParser is resolved before ResourceManager, so if the date provider throws, the resource
    // provider is not called.
    return provideMatchesMapper(module, dateProvider.get(), resourceManagerProvider.get());
  }
}
