/*
 * Static helper that builds a ContentUseCase by calling provideUserUseCase on the given
 * AdminModule with an AdminRepository, and throws NullPointerException if that call returns null.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.AdminRepository;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContentUseCaseFactory implements Factory {

  public static ContentUseCase provideContentUseCase(AdminModule instance,
      AdminRepository adminRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserUseCase(adminRepository));
  }
}
