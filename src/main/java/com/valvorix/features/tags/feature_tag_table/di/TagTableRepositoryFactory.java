/*
 * Produces the TagTableRepository by combining a SeasonNetworkSource, a SettingsLocalSource and a
 * ResultHandler, each drawn from its own provider, in the module's provideTableRepository. get()
 * resolves the three providers and delegates to the static provideTagTableRepository, which
 * callers may also use directly with ready instances. The module method, not this class, decides
 * how the parts fit together.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.tags.feature_tag_table.domain.repository.TagTableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagTableRepositoryFactory implements Factory<TagTableRepository> {
  private final FeatureTagTableModule component;

  private final Provider<SeasonNetworkSource> networkSourceProvider;

  private final Provider<SettingsLocalSource> mainSettingsProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  /**
   * Only stores the providers, so building the factory does not build the network source, the
   * settings source or the result handler.
   */
  public TagTableRepositoryFactory(FeatureTagTableModule component, Provider<SeasonNetworkSource> networkSourceProvider, Provider<SettingsLocalSource> mainSettingsProvider, Provider<ResultHandler> resultHandlerProvider) {
    this.component = component;
    this.networkSourceProvider = networkSourceProvider;
    this.mainSettingsProvider = mainSettingsProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  public static TagTableRepositoryFactory create(FeatureTagTableModule component, Provider<SeasonNetworkSource> networkSourceProvider, Provider<SettingsLocalSource> mainSettingsProvider, Provider<ResultHandler> resultHandlerProvider) {
    return new TagTableRepositoryFactory(component, networkSourceProvider, mainSettingsProvider, resultHandlerProvider);
  }

  public static TagTableRepository provideTagTableRepository(FeatureTagTableModule component,
      SeasonNetworkSource networkSource, SettingsLocalSource mainSettings,
      ResultHandler resultHandler) {
    // Arguments go in the module's order: network source, settings source, result handler. A null
    // repository triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideTableRepository(networkSource, mainSettings, resultHandler));
  }

  @Override
  public TagTableRepository get() {
    return provideTagTableRepository(component, networkSourceProvider.get(), mainSettingsProvider.get(), resultHandlerProvider.get());
  }
}
