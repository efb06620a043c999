/*
 * Inputs the rate-us component needs from outside: settings storage, analytics, app type and
 * result handling. The component null-checks each value when it reads it, so a getter returning
 * null surfaces as an exception at that moment.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface RateUsDependencies extends ModuleInjector {

    SettingsLocalSource getMainSettings();

    AnalyticsTracker getAnalytics();

    AppTypeHolder getAppTypeHolder();

    ResultHandler getResultHandler();
}
