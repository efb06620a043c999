/*
 * Holds a static helper that has CountriesModule build the countries interactor from the settings
 * source and a repository, throwing NullPointerException if the module returns null.
 */
package com.valvorix.common.common_bl.countries.di;

import com.valvorix.common.common_bl.countries.domain.CountriesRepository;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetCountriesInteractorFactory implements Factory {

  /**
   * Takes an already built repository, so the caller decides its lifetime;
   * DaggerCountriesComponent passes a new one each time.
   */
  public static GetCountriesInteractor provideGetCountriesInteractor(CountriesModule instance,
      SettingsLocalSource settingsLocalSource, CountriesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCountriesInteractor(settingsLocalSource, repository));
  }
}
