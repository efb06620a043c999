/*
 * Supplies the settings source and subscriptions interactor that the subscriptions component reads
 * on each provide call. Neither getter may return null.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.module_injector.ModuleInjector;

public interface SubscriptionsKey extends ModuleInjector {
    SettingsLocalSource getMainSettings();

    SubscriptionsInteractor getSubscriptionsSource();
}
