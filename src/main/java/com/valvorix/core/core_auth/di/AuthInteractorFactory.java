/*
 * Supplies an AuthInteractor by collecting eight collaborators from their providers and passing
 * them, together with the AuthModule, to AuthModule.provideAuthInteractor. The constructor only
 * stores the providers, and nothing is resolved until get() runs, so the factory can be wired
 * before any dependency exists. get() and the static provideAuthInteractor share one path. The
 * static method also serves callers that already hold the resolved objects, as the component's
 * getAuthInteractor does.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthSource;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.domain.repository.AuthRepository;
import com.valvorix.core.core_settings.data.user.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class AuthInteractorFactory implements Factory<AuthInteractor> {
  private final AuthModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserDataSource> userSettingsProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<AuthNotificationRepository> notificationProvider;

  private final Provider<FirebaseAuthSource> firebaseDataProvider;

  private final Provider<GetSubscriptionProfileIdInteractor> subscriptionsProvider;

  private final Provider<UserNameUpdater> userDomainProvider;

  private final Provider<CoroutineScopes> coroutinesProvider;

  public AuthInteractorFactory(AuthModule module, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserDataSource> userSettingsProvider, Provider<AuthRepository> repositoryProvider,
      Provider<AuthNotificationRepository> notificationProvider,
      Provider<FirebaseAuthSource> firebaseDataProvider,
      Provider<GetSubscriptionProfileIdInteractor> subscriptionsProvider,
      Provider<UserNameUpdater> userDomainProvider, Provider<CoroutineScopes> coroutinesProvider) {
    // Keeps the providers themselves rather than their values, so a provider that caches (such as
    // one wrapped in DoubleCheck) keeps its caching, and one that does not is asked again on each
    // get().
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationProvider = notificationProvider;
    this.firebaseDataProvider = firebaseDataProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.userDomainProvider = userDomainProvider;
    this.coroutinesProvider = coroutinesProvider;
  }

  @Override
  public AuthInteractor get() {
    // Every call resolves all eight providers and calls the module again. This factory holds no
    // instance of its own, so any sharing depends entirely on the supplied providers and the
    // module.
    return provideAuthInteractor(module, dispatcherProvider.get(), userSettingsProvider.get(), repositoryProvider.get(), notificationProvider.get(), firebaseDataProvider.get(), subscriptionsProvider.get(), userDomainProvider.get(), coroutinesProvider.get());
  }

  public static AuthInteractorFactory create(AuthModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserDataSource> userSettingsProvider, Provider<AuthRepository> repositoryProvider,
      Provider<AuthNotificationRepository> notificationProvider,
      Provider<FirebaseAuthSource> firebaseDataProvider,
      Provider<GetSubscriptionProfileIdInteractor> subscriptionsProvider,
      Provider<UserNameUpdater> userDomainProvider, Provider<CoroutineScopes> coroutinesProvider) {
    return new AuthInteractorFactory(module, dispatcherProvider, userSettingsProvider, repositoryProvider, notificationProvider, firebaseDataProvider, subscriptionsProvider, userDomainProvider, coroutinesProvider);
  }

  /**
   * The argument order must follow the module method's parameter order. All eight parameter types
   * differ, so a swapped pair fails to compile instead of reaching the wrong parameter. The names
   * here differ from the factory's fields; for example, dispatchers carries the CoroutineScopes.
   */
  public static AuthInteractor provideAuthInteractor(AuthModule instance,
      DispatcherProvider dispatcherProvider, UserDataSource userSettings, AuthRepository repository,
      AuthNotificationRepository notificationManager, FirebaseAuthSource firebaseData,
      GetSubscriptionProfileIdInteractor subscriptionsRepository, UserNameUpdater userDomainRepository,
      CoroutineScopes dispatchers) {
    // A null from the module surfaces here as a NullPointerException rather than later at a use
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInteractor(dispatcherProvider, userSettings, repository, notificationManager, firebaseData, subscriptionsRepository, userDomainRepository, dispatchers));
  }
}
