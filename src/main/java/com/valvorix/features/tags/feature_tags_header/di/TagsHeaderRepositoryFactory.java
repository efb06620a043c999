/*
 * Builds the TagsHeaderRepository from three inputs: settings, the match source and a result
 * handler. get() resolves all three providers in that order, then the static proxy passes them to
 * provideTagsHeaderRepository and rejects a null result. In the shown wiring this factory backs
 * the load, follow and unfollow interactors.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.MatchSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsHeaderRepositoryFactory implements Factory<TagsHeaderRepository> {
  private final FeatureTagsHeaderModule module;

  private final Provider<SettingsLocalSource> settingsProvider;

  private final Provider<MatchSource> matchSourceProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  public TagsHeaderRepositoryFactory(FeatureTagsHeaderModule module,
      Provider<SettingsLocalSource> settingsProvider, Provider<MatchSource> matchSourceProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.matchSourceProvider = matchSourceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public TagsHeaderRepository get() {
    // Arguments are evaluated left to right, so if the settings provider throws, the match source
    // and result handler are never requested.
    return proxyProvideTagsHeaderRepository(module, settingsProvider.get(), matchSourceProvider.get(), resultHandlerProvider.get());
  }

  public static TagsHeaderRepositoryFactory create(FeatureTagsHeaderModule module,
      Provider<SettingsLocalSource> settingsProvider, Provider<MatchSource> matchSourceProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    return new TagsHeaderRepositoryFactory(module, settingsProvider, matchSourceProvider, resultHandlerProvider);
  }

  /**
   * The parameter order settings, matchSource, resultHandler follows the module method; the three
   * types differ, so swapping two of them would not compile.
   */
  public static TagsHeaderRepository proxyProvideTagsHeaderRepository(
      FeatureTagsHeaderModule instance, SettingsLocalSource settings, MatchSource matchSource,
      ResultHandler resultHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagsHeaderRepository(settings, matchSource, resultHandler));
  }
}
