package com.valvorix.features.feature_tournaments.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feature_tournaments.presentation.adapter.delegate.TournamentsDelegate

/**
 * Item diffing runs in the background through AsyncListDiffer with ItemDiffCallback. A null
 * onGroupClick is passed to the group delegate unchanged, and onTournamentSearchClick defaults to
 * a no-op.
 */
class TournamentsAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    onGroupClick: ((String) -> Unit)? = null,
    onTournamentClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onTournamentSearchClick: () -> Unit = {},
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        adsDelegatesProvider.createDelegate(),
        CommonDelegates.errorDelegate(onRetryClick),
        CommonDelegates.loadingDelegate(),
        TournamentsDelegate.tournamentGroupDelegate(onItemClicked = onGroupClick),
        TournamentsDelegate.tournamentItemDelegate(onTournamentClick),
        TournamentsDelegate.tournamentSearchDelegate(onTournamentSearchClick),
        TournamentsDelegate.loaderDelegate(),
        TournamentsDelegate.emptySearchResultDelegate(),
        TournamentsDelegate.emptyTournamentListDelegate(),
        TournamentsDelegate.tournamentTitleDelegate(),
    )
)
