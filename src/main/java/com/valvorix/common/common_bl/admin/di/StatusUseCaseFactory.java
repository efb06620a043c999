/*
 * Static helper that builds a StatusUseCase by calling provideOwnerUseCase on the given
 * AdminModule with an AdminRepository, and throws NullPointerException if the result is null.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.AdminRepository;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StatusUseCaseFactory implements Factory {

  public static StatusUseCase provideStatusUseCase(AdminModule instance,
      AdminRepository adminRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOwnerUseCase(adminRepository));
  }
}
