/*
 * Lists the thirteen objects the host must supply to the transfers component. Each accessor is
 * wrapped by one provider in TagTransfersComponentImpl and is called whenever that provider's
 * get() runs. A null return makes that get() throw NullPointerException, so implementations must
 * return non-null values.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.news.domain.NewsDetailLoader;
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferLoader;
import com.valvorix.common.common_bl.transfers.domain.TransferRemover;
import com.valvorix.common.common_bl.transfers.domain.TransferSaver;
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.util.TransfersUtil;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

public interface TagTransfersDependencies extends ModuleInjector {

    AnalyticsTracker analyticsTracker();

    DateParser dateParser();

    TournamentDetailsLoader tournamentDetailsLoader();

    TransferUpdater transferUpdater();

    TransferSaver transferSaver();

    TransferLoader transferLoader();

    TransferRemover transferRemover();

    GetAdsStatusUseCase getAdsStatusUseCase();

    /**
     * Read only by the interactor chain, through TransfersInteractorFactory.
     */
    NewsDetailLoader newsDetailLoader();

    EventMediator eventMediator();

    TransfersUtil transfersUtil();

    ResourceManager resourceManager();

    NavigationApi navigationApi();
}
