/*
 * Obtains a UserProfileFetcher from the module's provideUserActionsInteractor using the given
 * repository; a null result throws a NullPointerException rather than being returned.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.UserProfileFetcher;
import com.valvorix.common.common_bl.user.domain.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideUserTypeProviderFactory implements Factory {

    public static UserProfileFetcher provideUserTypeProvider(UserModule module, UserRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideUserActionsInteractor(repository));
    }
}
