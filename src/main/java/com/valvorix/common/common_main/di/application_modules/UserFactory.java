/*
 * Supplies a UserProvider by taking UserDependencies from one provider and handing them, via the
 * static provideUser, to BusinessLogicModule.provideUserApi.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.user.di.UserDependencies;
import com.valvorix.common.common_bl.user.di.UserProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserFactory implements Factory<UserProvider> {
    private final BusinessLogicModule module;

    private final Provider userProvider;

    public UserFactory(final BusinessLogicModule module, final Provider userProvider) {
        this.module = module;
        this.userProvider = userProvider;
    }

    public static UserFactory create(final BusinessLogicModule module, final Provider userProvider) {
        return new UserFactory(module, userProvider);
    }

    public static UserProvider provideUser(final BusinessLogicModule instance, final UserDependencies userProvider) {
        // checkNotNullFromProvides turns a null from provideUserApi into a NullPointerException,
        // so get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideUserApi(userProvider));
    }

    @Override
    public UserProvider get() {
        // Nothing is cached: each get() repeats the provider lookup and the module call.
        return provideUser(module, (UserDependencies) userProvider.get());
    }
}
