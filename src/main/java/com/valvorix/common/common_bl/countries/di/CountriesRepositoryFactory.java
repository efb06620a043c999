/*
 * Holds a static helper that asks CountriesModule for the countries repository and turns a null
 * result into a NullPointerException.
 */
package com.valvorix.common.common_bl.countries.di;

import com.valvorix.common.common_bl.countries.domain.CountriesRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CountriesRepositoryFactory implements Factory {

  /**
   * DaggerCountriesComponent calls this each time it needs a repository; nothing is cached here,
   * so every call goes back to the module.
   */
  public static CountriesRepository provideCountriesRepository(CountriesModule instance,
      ResultHandler resultHandler, ConfigSource countryNetworkSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountriesRepository(resultHandler, countryNetworkSource));
  }
}
