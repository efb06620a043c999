/*
 * Builds TagTournamentTransfersViewModel for a ViewModelProvider. create reads two string
 * arguments from the default-args bundle in the creation extras. It passes them to the view
 * model's constructor together with one instance taken from each injected Provider. Nothing is
 * resolved until create runs, and each call queries every provider again.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.tournaments.domain.TournamentDetailsLoader
import com.valvorix.common.common_bl.transfers.domain.TransferRemover
import com.valvorix.common.common_bl.transfers.domain.TransferUpdater
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.tags.feature_tag_transfers.domen.analitics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.TransfersInteractor
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentFiltersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentTransfersReducer
import javax.inject.Provider

/**
 * Every argument is a javax.inject Provider, so get() is deferred to create and the factory can
 * exist before its dependencies do.
 */
class TagTournamentTransfersViewModelFactory(
    private val getTransferNewsInteractor: Provider<TransfersInteractor>,
    private val getTournamentTransfersInteractor: Provider<TransferUpdater>,
    private val getTournamentParticipantsInteractor: Provider<TournamentDetailsLoader>,
    private val getTournamentTransferWindowsInteractor: Provider<TransferRemover>,
    private val appNavigator: Provider<NavigationApi>,
    private val stateReducer: Provider<TournamentTransfersReducer>,
    private val filterStateReducer: Provider<TournamentFiltersReducer>,
    private val transfersUtil: Provider<TransfersUtil>,
    private val analyticsTracker: Provider<TransfersAnalytics>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException before arguments are read, which is
        // what makes the unchecked cast below hold.
        require(modelClass == TagTournamentTransfersViewModel::class.java)

        // A missing default-args bundle or a missing "tag_id" string both end creation with
        // IllegalArgumentException instead of a null id.
        val tagId = extras[DEFAULT_ARGS_KEY]?.getString("tag_id")
            ?: throw IllegalArgumentException("provide tagId")

        // tag_id is checked first, so when both keys are absent the error names tagId.
        val statObjectId = extras[DEFAULT_ARGS_KEY]?.getString("stat_object_id")
            ?: throw IllegalArgumentException("provide statObjectId")

        return TagTournamentTransfersViewModel(
            tagId = tagId,
            statObjectId = statObjectId,
            stateReducer = stateReducer.get(),
            filterStateReducer = filterStateReducer.get(),
            getTournamentTransfersInteractor = getTournamentTransfersInteractor.get(),
            getTournamentParticipantsInteractor = getTournamentParticipantsInteractor.get(),
            transfersUtil = transfersUtil.get(),
            analyticsTracker = analyticsTracker.get(),
            getTransferNewsInteractor = getTransferNewsInteractor.get(),
            getTournamentTransferWindowsInteractor = getTournamentTransferWindowsInteractor.get(),
            appNavigator = appNavigator.get(),
        ) as T
    }
}
