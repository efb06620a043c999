/*
 * Declares the single accessor through which other modules get the RemoteSettingsRepository.
 */
package com.valvorix.core.core_remote_settings.di;

import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository;

/**
 * What the remote settings module exposes to the rest of the app.
 */
public interface RemoteSettingsCoreApi {
    RemoteSettingsRepository getRemoteSettingsRepository();
}
