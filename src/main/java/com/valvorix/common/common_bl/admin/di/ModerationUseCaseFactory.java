/*
 * Static helper that builds a ModerationUseCase by calling provideContentUseCase on the given
 * AdminModule with an AdminRepository, and throws NullPointerException if the result is null.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.AdminRepository;
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ModerationUseCaseFactory implements Factory {

  public static ModerationUseCase provideModerationUseCase(AdminModule instance,
      AdminRepository adminRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentUseCase(adminRepository));
  }
}
