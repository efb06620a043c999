/*
 * Builds a settings dependency graph from the settings module and factories. Callers take a
 * Builder, pass SettingsDependencies to setDependencies, then call build to get a
 * PageSettingsComponent. Every accessor first obtains a SettingsRepository from
 * SettingsStoreFactory using three dependency getters, then passes it to one settings factory.
 * Accessors match result types by signature rather than by name; for example, getSettingsObserver
 * yields a SaveOnboardingIsShownInteractor.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.settings.di.SettingsDependencies;
import com.valvorix.common.common_bl.settings.di.SettingsLoaderFactory;
import com.valvorix.common.common_bl.settings.di.SettingsModule;
import com.valvorix.common.common_bl.settings.di.SettingsObserverFactory;
import com.valvorix.common.common_bl.settings.di.SettingsRepositoryFactory;
import com.valvorix.common.common_bl.settings.di.SettingsResetterFactory;
import com.valvorix.common.common_bl.settings.di.SettingsSaverFactory;
import com.valvorix.common.common_bl.settings.di.SettingsStoreFactory;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import dagger.internal.Preconditions;

public abstract class SettingsPageComponentFactory {
    private static final class SettingsComponentImpl extends PageSettingsComponent {
        private final SettingsComponentImpl settingsComponentImpl = this;
        private final SettingsModule settingsModule;
        private final SettingsDependencies settingsDependencies;

        /**
         * Reads the user settings store, main settings store and result handler on each call and
         * keeps no repository. Interactors from two accessor calls are therefore built over
         * separately requested repositories, and a null getter result throws NullPointerException.
         */
        private SettingsRepository settingsInteractor() {
            return SettingsStoreFactory.provideSettingsRepository(this.settingsModule,
                    Preconditions.checkNotNullFromComponent(this.settingsDependencies.getUserSettingsStore()),
                    Preconditions.checkNotNullFromComponent(this.settingsDependencies.getMainSettingsStore()),
                    Preconditions.checkNotNullFromComponent(this.settingsDependencies.getResultHandler()));
        }

        /**
         * Hands out a SaveOnboardingIsShownInteractor built by SettingsObserverFactory over a
         * newly requested repository.
         */
        @Override
        public SaveOnboardingIsShownInteractor getSettingsObserver() {
            return SettingsObserverFactory.provideSaveOnboardingIsShownInteractor(this.settingsModule, settingsInteractor());
        }

        /**
         * Yields a CheckNetworkMonitorEnabledInteractor via
         * SettingsLoaderFactory.provideGetSettingsInteractor.
         */
        @Override
        public CheckNetworkMonitorEnabledInteractor getSettingsLoader() {
            return SettingsLoaderFactory.provideGetSettingsInteractor(this.settingsModule, settingsInteractor());
        }

        /**
         * Yields a GetPushSettingsInteractor via SettingsResetterFactory.
         */
        @Override
        public GetPushSettingsInteractor getSettingsResetter() {
            return SettingsResetterFactory.provideGetPushSettingsInteractor(this.settingsModule, settingsInteractor());
        }

        /**
         * Returns the SettingsRepository that SettingsSaverFactory produces from a newly requested
         * repository.
         */
        @Override
        public SettingsRepository getSettingsSaver() {
            return SettingsSaverFactory.provideSettingsSaver(this.settingsModule, settingsInteractor());
        }

        /**
         * Yields a SetNetworkMonitorEnabledInteractor via SettingsRepositoryFactory.
         */
        @Override
        public SetNetworkMonitorEnabledInteractor getSettingsRepository() {
            return SettingsRepositoryFactory.provideSetNetworkMonitorEnabledInteractor(this.settingsModule, settingsInteractor());
        }

        private SettingsComponentImpl(SettingsModule settingsModule, SettingsDependencies settingsDependencies) {
            this.settingsModule = settingsModule;
            this.settingsDependencies = settingsDependencies;
        }
    }

    public static final class Builder {
        private SettingsDependencies settingsDependencies;
        private SettingsModule settingsModule;

        /**
         * Rejects null at once with NullPointerException, so build fails only for dependencies
         * that were never set.
         */
        public Builder setDependencies(SettingsDependencies settingsDependencies) {
            this.settingsDependencies = Preconditions.checkNotNull(settingsDependencies);
            return this;
        }

        /**
         * With no module setter, build creates a default SettingsModule and reuses it on later
         * builds. It throws IllegalStateException if setDependencies was never called.
         */
        public PageSettingsComponent build() {
            if (this.settingsModule == null) {
                this.settingsModule = new SettingsModule();
            }
            Preconditions.checkBuilderRequirement(this.settingsDependencies, SettingsDependencies.class);
            return new SettingsComponentImpl(this.settingsModule, this.settingsDependencies);
        }

        private Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
