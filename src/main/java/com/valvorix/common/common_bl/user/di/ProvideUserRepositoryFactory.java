/*
 * Builds a UserRepository by handing the result handler, the user data source, the profile network
 * source and the app type holder to the module's provideUserRepository, in that order.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.UserRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideUserRepositoryFactory implements Factory {

    public static UserRepository provideUserRepository(UserModule module, ResultHandler resultHandler2,
                                                       UserDataSource userSettings, ProfileNetworkSource userApi2,
                                                       AppTypeHolder appTypeHolder2) {
        // A null repository from the module becomes a NullPointerException here, so each user
        // getter receives a non-null repository.
        return Preconditions.checkNotNullFromProvides(
                module.provideUserRepository(resultHandler2, userSettings, userApi2, appTypeHolder2));
    }
}
