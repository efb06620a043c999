/*
 * Static helper that asks the given AdminModule for an AdminRepository built from a network source
 * and a result handler.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.AdminRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ContentVoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdminRepositoryFactory implements Factory {

  public static AdminRepository provideAdminRepository(AdminModule instance,
      ContentVoteSource networkSource, ResultHandler resultHandler) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAdminRepository(networkSource, resultHandler));
  }
}
