/*
 * Dagger factory for UserProfileInteractor, built by the module's provideProfileRepository from
 * five inputs: a ProfileNetworkSource, UserDataSource, SettingsLocalSource, ResultHandler and
 * MultipartUtility. get() resolves all five providers and passes them, in that order, through
 * provideUserEditInteractor, which null-checks the module's result. The UserProfileInteractor it
 * yields is the type that both UserInfoInteractorFactory and UserInteractorFactory take from their
 * providers, so those two sit downstream of this one.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.common.common_ui.presentation.MultipartUtility;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserEditInteractorFactory implements Factory<UserProfileInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileNetworkSource> networkSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<SettingsLocalSource> settingsSourceProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  /**
   * Last in every parameter list of this class, matching the module method's fifth parameter.
   */
  private final Provider<MultipartUtility> multipartUtilityProvider;

  /**
   * Each of the five provider types is distinct, so a misordered argument is a compile error, not
   * a silent miswiring.
   */
  public UserEditInteractorFactory(FeatureProfileModule module,
      Provider<ProfileNetworkSource> networkSourceProvider, Provider<UserDataSource> userDataSourceProvider,
      Provider<SettingsLocalSource> settingsSourceProvider, Provider<ResultHandler> resultHandlerProvider,
      Provider<MultipartUtility> multipartUtilityProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.settingsSourceProvider = settingsSourceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.multipartUtilityProvider = multipartUtilityProvider;
  }

  @Override
  public UserProfileInteractor get() {
    // Arguments are evaluated left to right, so the network source is requested first and the
    // multipart utility last. If any provider throws, the module is never called.
    return provideUserEditInteractor(module, networkSourceProvider.get(), userDataSourceProvider.get(), settingsSourceProvider.get(), resultHandlerProvider.get(), multipartUtilityProvider.get());
  }

  public static UserEditInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileNetworkSource> networkSourceProvider, Provider<UserDataSource> userDataSourceProvider,
      Provider<SettingsLocalSource> settingsSourceProvider, Provider<ResultHandler> resultHandlerProvider,
      Provider<MultipartUtility> multipartUtilityProvider) {
    return new UserEditInteractorFactory(module, networkSourceProvider, userDataSourceProvider, settingsSourceProvider, resultHandlerProvider, multipartUtilityProvider);
  }

  public static UserProfileInteractor provideUserEditInteractor(FeatureProfileModule module,
      ProfileNetworkSource networkSource, UserDataSource userDataSource, SettingsLocalSource settingsSource,
      ResultHandler resultHandler, MultipartUtility multipartUtility) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileRepository(networkSource, userDataSource, settingsSource, resultHandler, multipartUtility));
  }
}
