/*
 * Builds a UserNameUpdater through the module's provideAddPremiumInteractor. Unlike the other user
 * factories, it takes the user data source directly in addition to the repository. A null result
 * throws.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.common.common_bl.user.domain.UserRepository;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideUserSettingsUseCaseFactory implements Factory {

    public static UserNameUpdater provideUserSettingsUseCase(UserModule module, UserRepository repository,
                                                             UserDataSource settingsLocalSource) {
        return Preconditions.checkNotNullFromProvides(module.provideAddPremiumInteractor(repository, settingsLocalSource));
    }
}
