/*
 * Builds a RecyclerView adapter over a mixed List<Any> whose updates are diffed off the main
 * thread with ItemDiffCallback, each row rendered by whichever registered delegate accepts it:
 * ads, error with retry, spacing, groups, tournaments, search, loader, empty states and titles.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.feature_tournaments.presentation.adapter.delegate.TournamentsDelegate
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel

/**
 * Only tournamentItemClick and onRetryClick are required; group clicks default to null and search
 * clicks to a no-op, so screens without those rows can leave them out.
 */
class TournamentsAdapter(
    adsDelegateFactory: AdsDelegateFactory,
    groupItemClick: ((TournamentGroupUIModel) -> Unit)? = null,
    tournamentItemClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    onSearchClick: () -> Unit = {},
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        adsDelegateFactory.createDelegate(),
        CommonDelegates.errorWithAction(onRetryClick),
        CommonDelegates.verticalSpace(),
        TournamentsDelegate.tournamentGroup(onItemClick = groupItemClick),
        TournamentsDelegate.tournamentItem(tournamentItemClick),
        TournamentsDelegate.tournamentSearch(onSearchClick),
        TournamentsDelegate.loader(),
        TournamentsDelegate.emptySearchResult(),
        TournamentsDelegate.emptyTournamentList(),
        TournamentsDelegate.tournamentTitle(),
    )
)
