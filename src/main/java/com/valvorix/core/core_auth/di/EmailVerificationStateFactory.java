/*
 * Supplies a ProfileEmailVerificationTimeFormatter by passing a DateParser and a ResourceManager,
 * each taken from its provider, to AuthModule.provideEmailVerificationState. get() resolves both
 * and delegates to the static method, which performs the null check.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.ProfileEmailVerificationTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class EmailVerificationStateFactory implements Factory<ProfileEmailVerificationTimeFormatter> {
  private final AuthModule module;

  private final Provider<DateParser> dateProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Stores providers, not values, so the date parser and resource manager are fetched only when
   * get() runs.
   */
  public EmailVerificationStateFactory(AuthModule module, Provider<DateParser> dateProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ProfileEmailVerificationTimeFormatter get() {
    // Both providers are resolved on every call, the date parser first; nothing is cached here.
    return provideEmailVerificationState(module, dateProvider.get(), resourceManagerProvider.get());
  }

  public static EmailVerificationStateFactory create(AuthModule module,
      Provider<DateParser> dateProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new EmailVerificationStateFactory(module, dateProvider, resourceManagerProvider);
  }

  public static ProfileEmailVerificationTimeFormatter provideEmailVerificationState(AuthModule instance,
      DateParser dateProvider, ResourceManager resourceManager) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailVerificationState(dateProvider, resourceManager));
  }
}
