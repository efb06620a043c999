package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;

/**
 * Exposes four settings interactors plus SettingsRepository. Each getter's return type, not its
 * name, determines what it supplies.
 */
public interface SettingsComponentApi {
    /**
     * @return интерактор включения и выключения нетворк монитора
     */
    SetNetworkMonitorEnabledInteractor getSettingsRepository();

    /**
     * @return интерактор проверки, включен ли нетворк монитор
     */
    CheckNetworkMonitorEnabledInteractor getSettingsLoader();

    /**
     * @return репозитории сохранения данных настроек
     */
    SettingsRepository getSettingsSaver();

    /**
     * @return интерактор получения настроек пушей
     */
    GetPushSettingsInteractor getSettingsResetter();

    /**
     * @return интерактор сохранения информации о просмотре онбординга
     */
    SaveOnboardingIsShownInteractor getSettingsObserver();
}
