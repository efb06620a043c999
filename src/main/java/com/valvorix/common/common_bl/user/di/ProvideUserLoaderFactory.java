/*
 * Obtains a UserStatsFetcher from the module's provideUserRoleInteractor using the given
 * repository; a null result throws a NullPointerException.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.UserRepository;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideUserLoaderFactory implements Factory {

    public static UserStatsFetcher provideUserLoader(UserModule module, UserRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideUserRoleInteractor(repository));
    }
}
