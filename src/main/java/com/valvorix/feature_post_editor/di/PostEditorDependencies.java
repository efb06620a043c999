/*
 * Lists the six objects the post editor component needs from outside the feature.
 * DaggerPostEditorComponent reads each getter through its own Provider and throws a
 * NullPointerException when a getter returns null.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.common.common_bl.user.domain.UserProfileFetcher;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.TransferSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface PostEditorDependencies extends ModuleInjector {

    TransferSource getNetworkSource();

    ResultHandler getResultHandler();

    NavigationApi getNavigator();

    SettingsLocalSource getSettings();

    AppTypeHolder getAppTypeHolder();

    UserProfileFetcher getCurrentUser();
}
