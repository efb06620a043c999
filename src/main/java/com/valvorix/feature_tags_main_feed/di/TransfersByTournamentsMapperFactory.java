/*
 * Dagger factory producing a TransfersByTournamentsWidgetUIMapper from a ResourceManager and a
 * DateParser. get() resolves both providers, the resource manager first, and passes them to the
 * module's provideTransfersByTournamentsWidgetUIMapper. It then rejects a null result.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersByTournamentsWidgetUIMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersByTournamentsMapperFactory implements Factory<TransfersByTournamentsWidgetUIMapper> {
  private final MainFeedModule component;

  private final Provider<ResourceManager> providerProvider;

  /**
   * Unlike the single-input factories in this package, this one also needs a DateParser; its
   * provider is resolved alongside the ResourceManager on each get().
   */
  private final Provider<DateParser> dateProvider;

  public TransfersByTournamentsMapperFactory(MainFeedModule component,
      Provider<ResourceManager> providerProvider, Provider<DateParser> dateProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public TransfersByTournamentsWidgetUIMapper get() {
    return provideTransfersByTournamentsMapper(component, providerProvider.get(), dateProvider.get());
  }

  public static TransfersByTournamentsMapperFactory create(MainFeedModule component,
      Provider<ResourceManager> providerProvider, Provider<DateParser> dateProvider) {
    return new TransfersByTournamentsMapperFactory(component, providerProvider, dateProvider);
  }

  public static TransfersByTournamentsWidgetUIMapper provideTransfersByTournamentsMapper(
      MainFeedModule component, ResourceManager provider, DateParser provider0) {
    // The two parameter types differ, so the compiler checks the argument order; provider is the
    // ResourceManager and provider0 is the DateParser.
    return Preconditions.checkNotNullFromProvides(component.provideTransfersByTournamentsWidgetUIMapper(provider, provider0));
  }
}
