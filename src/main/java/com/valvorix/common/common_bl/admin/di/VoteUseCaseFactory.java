/*
 * Static helper that builds a VoteUseCase by calling provideVoteAdminUseCase on the given
 * AdminModule with an AdminRepository, and throws NullPointerException if the result is null.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.AdminRepository;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VoteUseCaseFactory implements Factory {

  public static VoteUseCase provideVoteUseCase(AdminModule instance,
      AdminRepository adminRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoteAdminUseCase(adminRepository));
  }
}
