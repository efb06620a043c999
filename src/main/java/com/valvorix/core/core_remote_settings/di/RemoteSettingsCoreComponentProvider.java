/*
 * Hands out components that create a RemoteConfigSourceImpl lazily through DoubleCheck. Each
 * getRemoteSettingsCoreApi call builds a new component with its own provider. The repository is
 * therefore single per component, not across calls.
 */
package com.valvorix.core.core_remote_settings.di;

import com.valvorix.core.core_remote_settings.data.RemoteConfigSourceImpl;
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the remote settings component. It needs nothing from outside; the repository is made on
 * first use and then shared by every caller of the component.
 */
public final class RemoteSettingsCoreComponentProvider {
    /**
     * Private, so instances come only from provide().
     */
    private RemoteSettingsCoreComponentProvider() {
    }

    public static RemoteSettingsCoreComponentProvider provide() {
        return new RemoteSettingsCoreComponentProvider();
    }

    public RemoteSettingsHolder getRemoteSettingsCoreApi() {
        return new RemoteSettingsComponentImpl();
    }

    private static final class RemoteSettingsComponentImpl extends RemoteSettingsHolder {
        /**
         * DoubleCheck creates RemoteConfigSourceImpl on the first get, thread-safely, and returns
         * that same instance on every later get.
         */
        private final Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider =
                DoubleCheck.provider(RemoteConfigSourceImpl::new);

        @Override
        public RemoteSettingsRepository getRemoteSettingsRepository() {
            return remoteSettingsRepositoryProvider.get();
        }
    }
}
