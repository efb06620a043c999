/*
 * Builds the settings dependency graph by hand in the shape of a Dagger component. Builder takes
 * the host's CoreSettingsDependencies, supplies a SettingsModule, and hands both to ComponentImpl.
 * Its initialize method wires provider chains from the host's Context, language settings and
 * dispatchers through the factory classes to the four repositories. Each repository accessor pulls
 * from its provider, and because the DataStore and repository providers are memoized, every
 * repository built by one component shares a single DataStore.
 */
package com.valvorix.core.core_settings.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public abstract class CoreSettingsComponentFactory {

    /**
     * Collects the inputs for one component; dependencies must be set before build, while module
     * is filled in by build itself.
     */
    public static final class Builder {
        /**
         * Stays null until build, which then creates a default SettingsModule.
         */
        private SettingsModule module;
        private CoreSettingsDependencies dependencies;

        private Builder() {
        }

        public final Builder dependencies(CoreSettingsDependencies value) {
            // Rejects null at once with a NullPointerException, so a missing host fails here
            // instead of deep inside a later provider call.
            this.dependencies = Preconditions.checkNotNull(value);
            return this;
        }

        public final SettingsCoreComponent build() {
            // Only the null case creates a module; a module left from an earlier build call is
            // reused, so repeated builds on one Builder share one SettingsModule.
            if (this.module == null) {
                this.module = new SettingsModule();
            }
            // Throws IllegalStateException when dependencies was never set, naming the missing
            // type.
            Preconditions.checkBuilderRequirement(this.dependencies, CoreSettingsDependencies.class);
            // Each call yields a fresh ComponentImpl, so memoized repositories are shared within
            // one component only, never across two builds.
            return new ComponentImpl(this.module, this.dependencies);
        }
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Component holding one provider chain per binding; repositories wrapped with DoubleCheck.provider are created
     * once per component and shared.
     */
    private static final class ComponentImpl extends SettingsCoreComponent {
        private final ComponentImpl component;
        /**
         * Raw providers return Object, so each accessor below casts the result of get to the
         * interface it exposes.
         */
        private javax.inject.Provider coroutineDispatchersProvider;
        private javax.inject.Provider contextProvider;
        private javax.inject.Provider languageProvider;
        private javax.inject.Provider dataStoreProvider;
        private javax.inject.Provider mainSettingsRepositoryProvider;
        private javax.inject.Provider mapperProvider;
        private javax.inject.Provider savedSportsRepositoryProvider;

        private javax.inject.Provider userRepositoryProvider;
        private javax.inject.Provider networkSettingsRepositoryProvider;

        /**
         * Adapts the host's dispatcher getter to a Provider; it is not memoized, so the host is
         * asked again on each get and a null answer throws NullPointerException.
         */
        private static final class CoroutineDispatchersProvider implements javax.inject.Provider {
            private final CoreSettingsDependencies dependencies;

            CoroutineDispatchersProvider(CoreSettingsDependencies coreSettingsDependencies) {
                this.dependencies = coreSettingsDependencies;
            }

            @Override
            public CoroutineScopes get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutineDispatchers());
            }
        }

        /**
         * Same pattern for the host Context; DataStoreFactory is its only consumer in initialize.
         */
        private static final class ContextProvider implements javax.inject.Provider {
            private final CoreSettingsDependencies dependencies;

            ContextProvider(CoreSettingsDependencies coreSettingsDependencies) {
                this.dependencies = coreSettingsDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getContext());
            }
        }

        /**
         * Same pattern for language settings, which only the main settings factory consumes.
         */
        private static final class LanguageProvider implements javax.inject.Provider {
            private final CoreSettingsDependencies dependencies;

            LanguageProvider(CoreSettingsDependencies coreSettingsDependencies) {
                this.dependencies = coreSettingsDependencies;
            }

            @Override
            public LanguageSettings get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getLanguageManager());
            }
        }

        private void initialize(SettingsModule settingsModule, CoreSettingsDependencies coreSettingsDependencies) {
            // Order matters: each create call stores the provider reference it is given, so a
            // provider must be assigned before a later factory captures it, or that factory would
            // hold null and throw NullPointerException on first get.
            this.contextProvider = new ContextProvider(coreSettingsDependencies);
            // DoubleCheck memoizes the first get result, so one DataStore serves the main
            // settings, saved sports, user and network repositories.
            this.dataStoreProvider = DoubleCheck.provider(DataStoreFactory.create(settingsModule, this.contextProvider));
            this.languageProvider = new LanguageProvider(coreSettingsDependencies);
            this.coroutineDispatchersProvider = new CoroutineDispatchersProvider(coreSettingsDependencies);
            // Memoized as well, so saved sports receives the same main settings instance that
            // getMainSettingsRepository returns.
            this.mainSettingsRepositoryProvider = DoubleCheck.provider(MainSettingsFactory.create(settingsModule, this.dataStoreProvider, this.languageProvider, this.coroutineDispatchersProvider));
            // Left unmemoized: each get asks the module for a mapper, though saved sports asks
            // only once because its own provider is memoized.
            this.mapperProvider = MapperFactory.create(settingsModule);
            this.savedSportsRepositoryProvider = DoubleCheck.provider(SavedSportsFactory.create(settingsModule, this.mainSettingsRepositoryProvider, this.dataStoreProvider, this.mapperProvider));
            this.userRepositoryProvider = DoubleCheck.provider(UserFactory.create(settingsModule, this.dataStoreProvider));
            this.networkSettingsRepositoryProvider = DoubleCheck.provider(NetworkSettingsFactory.create(settingsModule, this.dataStoreProvider));
        }

        @Override
        public SavedSportsDataSource getSavedSportsRepository() {
            // The first call runs the whole chain, creating main settings, the DataStore and a
            // mapper if still absent; later calls return the cached instance.
            return (SavedSportsDataSource) this.savedSportsRepositoryProvider.get();
        }

        @Override
        public SettingsLocalSource getMainSettingsRepository() {
            return (SettingsLocalSource) this.mainSettingsRepositoryProvider.get();
        }

        @Override
        public UserDataSource getUserRepository() {
            return (UserDataSource) this.userRepositoryProvider.get();
        }

        @Override
        public NetworkSettingsDataSource getNetworkSettingsRepository() {
            return (NetworkSettingsDataSource) this.networkSettingsRepositoryProvider.get();
        }

        private ComponentImpl(SettingsModule settingsModule, CoreSettingsDependencies coreSettingsDependencies) {
            this.component = this;
            initialize(settingsModule, coreSettingsDependencies);
        }
    }
}
