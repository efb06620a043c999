/*
 * Assembles a NetworkMonitorUIController from an EventMediator, a DispatcherProvider and a
 * NetworkLogUiMapper. The last two are the types that CoroutinesFactory and
 * NetworkLogMapperFactory produce. All three are resolved from providers on each get() and passed
 * to CommonMainModule.provideNetworkMonitorUIController in that fixed order.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.network_log.controller.NetworkMonitorUIController;
import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogUiMapper;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;

public final class NetworkMonitorUIControllerFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * The providers are raw. get() casts their results to EventMediator, DispatcherProvider and
   * NetworkLogUiMapper, so a mis-wired binding fails with ClassCastException when the controller
   * is requested.
   */
  private final javax.inject.Provider eventMediatorProvider;

  private final javax.inject.Provider coroutinesProvider;

  private final javax.inject.Provider mapperProvider;

  public NetworkMonitorUIControllerFactory(CommonMainModule module,
      javax.inject.Provider eventMediatorProvider, javax.inject.Provider coroutinesProvider,
      javax.inject.Provider mapperProvider) {
    this.module = module;
    this.eventMediatorProvider = eventMediatorProvider;
    this.coroutinesProvider = coroutinesProvider;
    this.mapperProvider = mapperProvider;
  }

  public static NetworkMonitorUIControllerFactory create(CommonMainModule module,
      javax.inject.Provider eventMediatorProvider, javax.inject.Provider coroutinesProvider,
      javax.inject.Provider mapperProvider) {
    return new NetworkMonitorUIControllerFactory(module, eventMediatorProvider, coroutinesProvider, mapperProvider);
  }

  public static NetworkMonitorUIController provideNetworkMonitorUIController(
      CommonMainModule instance, EventMediator eventMediator, DispatcherProvider coroutines,
      NetworkLogUiMapper mapper) {
    // A null from the module method surfaces as a NullPointerException instead of reaching the UI
    // code.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitorUIController(eventMediator, coroutines, mapper));
  }

  @Override
  public NetworkMonitorUIController get() {
    // A new controller is requested from the module on each call. Any reuse depends on how the
    // surrounding graph scopes it.
    return provideNetworkMonitorUIController(module, (EventMediator) eventMediatorProvider.get(), (DispatcherProvider) coroutinesProvider.get(), (NetworkLogUiMapper) mapperProvider.get());
  }
}
