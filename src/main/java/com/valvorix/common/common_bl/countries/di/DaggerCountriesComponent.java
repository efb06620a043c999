/*
 * Builds the countries object graph from a CountriesKey: the builder requires the key and creates
 * the module, and the component keeps both. Asking for the interactor first builds a repository
 * from the key's result handler and config source. It then passes that repository, together with
 * the main settings source, to the module to build the interactor.
 */
package com.valvorix.common.common_bl.countries.di;

import com.valvorix.common.common_bl.countries.domain.CountriesRepository;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import dagger.internal.Preconditions;

/**
 * Dagger-style component for the countries graph: the builder checks the key, and each getter
 * builds a new object graph with no caching.
 */
public final class DaggerCountriesComponent {
  private DaggerCountriesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CountriesModule countriesModule;

    private CountriesKey countriesKey;

    private Builder() {
    }

    public Builder countriesKey(CountriesKey countriesKey) {
      // A null key fails here with NullPointerException rather than at build time.
      this.countriesKey = Preconditions.checkNotNull(countriesKey);
      return this;
    }

    public CountriesComponent build() {
      // No setter exists for the module, so every build creates its own CountriesModule.
      if (countriesModule == null) {
        this.countriesModule = new CountriesModule();
      }
      // Throws IllegalStateException if countriesKey was never called.
      Preconditions.checkBuilderRequirement(countriesKey, CountriesKey.class);
      return new CountriesComponentImpl(countriesModule, countriesKey);
    }
  }

  private static final class CountriesComponentImpl extends CountriesComponent {
    private final CountriesModule countriesModule;

    private final CountriesKey countriesKey;

    private CountriesComponentImpl(CountriesModule countriesModuleParam,
        CountriesKey countriesKeyParam) {
      this.countriesModule = countriesModuleParam;
      this.countriesKey = countriesKeyParam;
    }

    private CountriesRepository countriesRepository() {
      // The result handler comes before the config source, matching the factory's parameter order;
      // either throws NullPointerException if the key returns null.
      return CountriesRepositoryFactory.provideCountriesRepository(countriesModule, Preconditions.checkNotNullFromComponent(countriesKey.getResultHandler()), Preconditions.checkNotNullFromComponent(countriesKey.getCountrySource()));
    }

    @Override
    public GetCountriesInteractor getCountriesInteractor() {
      // The settings source is read before countriesRepository() runs, because Java evaluates
      // arguments left to right.
      return GetCountriesInteractorFactory.provideGetCountriesInteractor(countriesModule, Preconditions.checkNotNullFromComponent(countriesKey.getMainSettingsRepository()), countriesRepository());
    }
  }
}
