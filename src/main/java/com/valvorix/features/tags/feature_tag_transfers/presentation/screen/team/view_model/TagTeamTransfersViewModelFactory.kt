/*
 * Builds the team transfers view model for a tag screen from navigation arguments in the creation
 * extras and from dependencies supplied through providers. Each dependency is resolved with get()
 * only when create runs. The screen's ids and banner flag come from the default-arguments bundle.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.transfers.domain.TransferLoader
import com.valvorix.common.common_bl.transfers.domain.TransferSaver
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.TransfersInteractor
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TagTeamTransfersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersFiltersReducer
import javax.inject.Provider

class TagTeamTransfersViewModelFactory(
    private val getTransferNewsInteractor: Provider<TransfersInteractor>,
    private val getTeamTransfersInteractor: Provider<TransferSaver>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val getTeamTransferWindowsInteractor: Provider<TransferLoader>,
    private val appNavigator: Provider<NavigationApi>,
    private val stateReducer: Provider<TagTeamTransfersReducer>,
    private val filterStateReducer: Provider<TeamTransfersFiltersReducer>,
    private val transfersUtil: Provider<TransfersUtil>,
    private val analyticsTracker: Provider<TransfersAnalytics>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast of the result to T depends on the require check below, which rejects any
     * other requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException for any other class, so this factory creates only this
        // one view model type.
        require(modelClass == TagTeamTransfersViewModel::class.java)
        // Both ids are required. A missing arguments bundle or a missing key makes getString yield
        // null, and creation fails with IllegalArgumentException.
        val statObjectId = extras[DEFAULT_ARGS_KEY]?.getString("stat_object_id") ?: throw IllegalArgumentException("provide statObjectId")
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString("tag_id") ?: throw IllegalArgumentException("provide tagId")
        // The banner flag is optional. A missing key reads as false, and a missing bundle also
        // falls back to false.
        val showHeaderBanner = extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_show_header_banner") ?: false
        // Named arguments map fields whose names differ from the constructor's, such as
        // stateReducer to commonStateReducer and appNavigator to navigator.
        return TagTeamTransfersViewModel(
            tagId = tagId,
            statObjectId = statObjectId,
            isHeaderAdEnabled = showHeaderBanner,
            commonStateReducer = stateReducer.get(),
            filterStateReducer = filterStateReducer.get(),
            getTeamTransfersInteractor = getTeamTransfersInteractor.get(),
            getTransferNewsInteractor = getTransferNewsInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            transfersUtil = transfersUtil.get(),
            analyticsTracker = analyticsTracker.get(),
            eventMediator = eventMediator.get(),
            getTeamTransferWindowsInteractor = getTeamTransferWindowsInteractor.get(),
            navigator = appNavigator.get(),
        ) as T
    }
}
