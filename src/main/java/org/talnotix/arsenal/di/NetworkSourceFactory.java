/*
 * Provides a ListStateSource from ArsenalModule.provideNetworkSource, which takes no arguments.
 * The static helper throws if the module returns null.
 */
package org.talnotix.arsenal.di;

import com.valvorix.core.core_network.source.ListStateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkSourceFactory implements Factory<ListStateSource> {
  private final ArsenalModule module;

  public NetworkSourceFactory(ArsenalModule module) {
    this.module = module;
  }

  @Override
  public ListStateSource get() {
    // Calls the module each time; any sharing of one source must come from the module or the
    // enclosing graph.
    return provideNetworkSource(module);
  }

  public static ListStateSource provideNetworkSource(ArsenalModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkSource());
  }

  public static NetworkSourceFactory create(ArsenalModule module) {
    return new NetworkSourceFactory(module);
  }
}
