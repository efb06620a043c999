/*
 * Static helper that builds a ReportUseCase by calling provideCountUseCase on the given
 * AdminModule with an AdminRepository, and throws NullPointerException if the result is null.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.AdminRepository;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReportUseCaseFactory implements Factory {

  public static ReportUseCase provideReportUseCase(AdminModule instance,
      AdminRepository adminRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountUseCase(adminRepository));
  }
}
