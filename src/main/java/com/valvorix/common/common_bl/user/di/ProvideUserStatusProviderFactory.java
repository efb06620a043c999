/*
 * Obtains a UserSettingsFetcher from the module's provideUserStatusInteractor using the given
 * repository; a null result throws a NullPointerException rather than being returned.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.UserRepository;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideUserStatusProviderFactory implements Factory {

    public static UserSettingsFetcher provideUserStatusProvider(UserModule module, UserRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideUserStatusInteractor(repository));
    }
}
