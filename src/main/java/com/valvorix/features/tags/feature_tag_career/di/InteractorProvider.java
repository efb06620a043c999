/*
 * Creates the CareerLoadInteractor from a repository, the local settings, the ads repository and a
 * dispatcher provider, all passed to CareerModule.provideCareerInteractor. The constructor and
 * create only store the four providers. get resolves them and calls the static provideInteractor,
 * which turns a null module result into a NullPointerException.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerLoadInteractor;
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractorProvider implements Factory<CareerLoadInteractor> {
  private final CareerModule module;

  private final Provider<CareerRepository> repositoryProvider;

  private final Provider<SettingsLocalSource> settingsProvider;

  private final Provider<AdsRepository> adsDomainProvider;

  private final Provider<DispatcherProvider> coroutinesProvider;

  public InteractorProvider(CareerModule module, Provider<CareerRepository> repositoryProvider,
      Provider<SettingsLocalSource> settingsProvider, Provider<AdsRepository> adsDomainProvider,
      Provider<DispatcherProvider> coroutinesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.adsDomainProvider = adsDomainProvider;
    this.coroutinesProvider = coroutinesProvider;
  }

  /**
   * Usable without providers when the four instances are already at hand; the order repository,
   * settings, ads, dispatchers matches the module call.
   */
  public static CareerLoadInteractor provideInteractor(CareerModule instance,
      CareerRepository repository, SettingsLocalSource settings, AdsRepository ads,
      DispatcherProvider coroutines) {
    return Preconditions.checkNotNullFromProvides(instance.provideCareerInteractor(repository, settings, ads, coroutines));
  }

  public static InteractorProvider create(CareerModule module,
      Provider<CareerRepository> repositoryProvider, Provider<SettingsLocalSource> settingsProvider,
      Provider<AdsRepository> adsDomainProvider, Provider<DispatcherProvider> coroutinesProvider) {
    return new InteractorProvider(module, repositoryProvider, settingsProvider, adsDomainProvider, coroutinesProvider);
  }

  @Override
  public CareerLoadInteractor get() {
    // Resolves all four inputs on every call, so the repository behind it is requested again each
    // time; CareerComponents limits this to one call by wrapping the factory in DoubleCheck.
    return provideInteractor(module, repositoryProvider.get(), settingsProvider.get(), adsDomainProvider.get(), coroutinesProvider.get());
  }
}
