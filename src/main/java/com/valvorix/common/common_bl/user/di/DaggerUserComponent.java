/*
 * Builds the user component: the builder takes a UserDependencies, and build adds a default
 * UserModule and returns a private implementation whose getters each call a static factory. Every
 * getter assembles a new UserRepository from four values read from the dependencies, so no
 * repository or fetcher is shared between calls. setDependencies must be called before build.
 */
package com.valvorix.common.common_bl.user.di;

import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.common.common_bl.user.domain.UserProfileFetcher;
import com.valvorix.common.common_bl.user.domain.UserRepository;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import dagger.internal.Preconditions;

public abstract class DaggerUserComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UserModule module;
        private UserDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(UserDependencies userDependencies) {
            // A null argument fails here with a NullPointerException. A later call replaces the
            // earlier value.
            this.dependencies = Preconditions.checkNotNull(userDependencies);
            return this;
        }

        public UserComponent build() {
            if (module == null) {
                module = new UserModule();
            }
            // Throws IllegalStateException if setDependencies was never called, rather than
            // letting a getter fail later.
            Preconditions.checkBuilderRequirement(dependencies, UserDependencies.class);
            return new UserComponentImpl(
                    module,
                    dependencies
            );
        }
    }

    private static final class UserComponentImpl extends UserComponent {
        private final UserComponentImpl self = this;
        private final UserModule module;
        private final UserDependencies dependencies;

        private UserComponentImpl(UserModule userModuleParam, UserDependencies userDependenciesParam) {
            this.module = userModuleParam;
            this.dependencies = userDependenciesParam;
        }

        // A new repository is created for every request
        private UserRepository userRepository() {
            // The argument order matches provideUserRepository: result handler, user settings,
            // network source, app type holder. Each value is null-checked as it is read.
            return ProvideUserRepositoryFactory.provideUserRepository(
                    module,
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserApi()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder())
            );
        }

        @Override
        public UserStatsFetcher getUserLoader() {
            return ProvideUserLoaderFactory.provideUserLoader(module, userRepository());
        }

        @Override
        public UserSettingsFetcher getUserStatusProvider() {
            return ProvideUserStatusProviderFactory.provideUserStatusProvider(module, userRepository());
        }

        @Override
        public UserProfileFetcher getUserTypeProvider() {
            return ProvideUserTypeProviderFactory.provideUserTypeProvider(module, userRepository());
        }

        @Override
        public UserNameUpdater getUserSettingsUseCase() {
            // getUserSettings is called twice for one updater, once inside userRepository and once
            // here. Each call's result is null-checked separately.
            return ProvideUserSettingsUseCaseFactory.provideUserSettingsUseCase(module, userRepository(), Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()));
        }
    }

}
