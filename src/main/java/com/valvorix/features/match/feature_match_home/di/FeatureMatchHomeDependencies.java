/*
 * Declares the collaborators the match home component takes from outside. DaggerMatchHomeComponent
 * reads each getter through a nested provider on every get(), and a null return there throws
 * NullPointerException. Its builder refuses to build without an implementation of this interface.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.ads.domain.GetInterstitialAdUseCase;
import com.valvorix.common.common_bl.ads.domain.GetRewardedAdUseCase;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.module_injector.ModuleInjector;

public interface FeatureMatchHomeDependencies extends ModuleInjector {

    AuthNotificationRepository getNotificationManager ();

    StatusUseCase getAdminSettings ();

    UserStatsFetcher getUserRepository ();

    /**
     * Passed to many of the component's mapper factories.
     */
    ResourceManager getResourceManager ();

    EventMediator getEventMediator ();

    GetRewardedAdUseCase getAdsInteractor();

    ReportUseCase getAdminCheck ();

    GetAdsStatusUseCase getAdsConfig();

    ComplaintsInteractor getComplaintsInteractor();

    /**
     * Together with getNetworkApi, getMainSettings and getResultHandler, supplies the repository
     * made by MatchHomeRepositoryFactory.
     */
    ProfileSource getNetworkSource ();

    /**
     * Read only for the meetings history mapper.
     */
    DateParser getDateUtils ();

    ContentUseCase getAdminDomain ();

    GetInterstitialAdUseCase getAdsRepository();

    VoteUseCase getAdminAccess ();

    /**
     * Goes straight into the view model factory as its first argument.
     */
    NavigationApi getNavigator ();

    SeasonNetworkSource getNetworkApi ();

    ResultHandler getResultHandler();

    SettingsLocalSource getMainSettings();

}
