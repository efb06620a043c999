/*
 * Builds a NetworkLogUiMapper from a DateParser through
 * CommonMainModule.provideNetworkLogScreenMapper. The mapper type is in turn an input of
 * NetworkMonitorUIControllerFactory.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogUiMapper;
import com.valvorix.common.common_utils.date.DateParser;

public final class NetworkLogMapperFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * Holds a provider of DateParser, which is resolved and cast only when get() runs.
   */
  private final javax.inject.Provider dateProvider;

  public NetworkLogMapperFactory(CommonMainModule module, javax.inject.Provider dateProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
  }

  public static NetworkLogUiMapper provideNetworkLogMapper(CommonMainModule instance,
      DateParser dateProvider) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNetworkLogScreenMapper(dateProvider));
  }

  public static NetworkLogMapperFactory create(CommonMainModule module,
      javax.inject.Provider dateProvider) {
    return new NetworkLogMapperFactory(module, dateProvider);
  }

  @Override
  public NetworkLogUiMapper get() {
    return provideNetworkLogMapper(module, (DateParser) dateProvider.get());
  }
}
