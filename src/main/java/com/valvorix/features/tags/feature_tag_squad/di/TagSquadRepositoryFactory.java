/*
 * Supplies the feature's SquadRepository. It takes a CommentSource, a ResultHandler and a
 * SettingsLocalSource from their providers and passes them to the module's provideSquadRepository.
 * TagSquadInteractorFactory asks for this SquadRepository type. All three inputs come from common
 * or core packages rather than from this feature's own bindings.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.CommentSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.tags.feature_tag_squad.domain.repository.SquadRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagSquadRepositoryFactory implements Factory<SquadRepository> {
  private final FeatureTagSquadModule module;

  private final Provider<CommentSource> networkServiceProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  /**
   * Yields the local settings source, passed as the module method's last argument.
   */
  private final Provider<SettingsLocalSource> mainSettingsProvider;

  public TagSquadRepositoryFactory(FeatureTagSquadModule module,
      Provider<CommentSource> networkServiceProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<SettingsLocalSource> mainSettingsProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.mainSettingsProvider = mainSettingsProvider;
  }

  @Override
  public SquadRepository get() {
    // Three providers are resolved left to right on every call: network source, result handler,
    // then settings. If any of them throws, the call ends before a repository is built.
    return provideTagSquadRepository(module, networkServiceProvider.get(), resultHandlerProvider.get(), mainSettingsProvider.get());
  }

  public static TagSquadRepositoryFactory create(FeatureTagSquadModule module,
      Provider<CommentSource> networkServiceProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<SettingsLocalSource> mainSettingsProvider) {
    return new TagSquadRepositoryFactory(module, networkServiceProvider, resultHandlerProvider, mainSettingsProvider);
  }

  public static SquadRepository provideTagSquadRepository(FeatureTagSquadModule instance,
      CommentSource networkService, ResultHandler resultHandler,
      SettingsLocalSource mainSettings) {
    // A null repository from the module raises NullPointerException here, so the interactor layer
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideSquadRepository(networkService, resultHandler, mainSettings));
  }
}
