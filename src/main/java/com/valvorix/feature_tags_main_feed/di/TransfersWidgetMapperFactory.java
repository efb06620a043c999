/*
 * Dagger factory producing a TransfersWidgetUIMapper from a ResourceManager and a DateParser,
 * resolved on each get() and passed to the module's provideTransfersWidgetUIMapper. It has the
 * same shape as TransfersByTournamentsMapperFactory but builds the plain transfers widget mapper.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersWidgetMapperFactory implements Factory<TransfersWidgetUIMapper> {
  private final MainFeedModule component;

  private final Provider<ResourceManager> providerProvider;

  /**
   * The DateParser comes from its own provider, resolved after the ResourceManager in get.
   */
  private final Provider<DateParser> dateProvider;

  public TransfersWidgetMapperFactory(MainFeedModule component,
      Provider<ResourceManager> providerProvider, Provider<DateParser> dateProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public TransfersWidgetUIMapper get() {
    return provideTransfersWidgetMapper(component, providerProvider.get(), dateProvider.get());
  }

  public static TransfersWidgetMapperFactory create(MainFeedModule component,
      Provider<ResourceManager> providerProvider, Provider<DateParser> dateProvider) {
    // create stores both providers without resolving them; the mapper is built only when get runs.
    return new TransfersWidgetMapperFactory(component, providerProvider, dateProvider);
  }

  public static TransfersWidgetUIMapper provideTransfersWidgetMapper(MainFeedModule component,
      ResourceManager provider, DateParser provider0) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(component.provideTransfersWidgetUIMapper(provider, provider0));
  }
}
