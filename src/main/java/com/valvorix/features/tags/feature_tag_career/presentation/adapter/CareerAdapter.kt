package com.valvorix.features.tags.feature_tag_career.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegateFactory
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate.CareerCommonDelegates
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate.CareerPlayHistoryDelegates
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate.CareerTransferHistoryDelegates
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate.CareerTrophiesDelegate
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate.PlayerInjuriesDelegate
import com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate.PlayerPositionsDelegate

/**
 * Every item type placed in this adapter's list needs a matching delegate below. Otherwise the
 * delegates manager finds no handler for that item. The listeners are only handed to the delegates
 * that raise them.
 */
internal class CareerAdapter(
    adsDelegatesProvider: AdsDelegateFactory,
    adShownListener: (Any) -> Unit,
    adClickListener: (Any) -> Unit,
    onPlayHistoryItemClick: (Any) -> Unit,
    onSeasonTournamentClick: (Any) -> Unit,
    onTransferHistoryListItemClick: (Any, Any) -> Unit,
    retryClickListener: () -> Unit,
    onTrophiesByTeamItemClick: (Any, Any) -> Unit,
    onPlayersInjuryWidgetShown: () -> Unit,
    onTrophiesFilterSelect: (Any) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        // ads
        adsDelegatesProvider.createSizedDelegate(
            adShownListener = adShownListener,
            adClickListener = adClickListener
        ),

        // plays history
        CareerPlayHistoryDelegates.headerDelegate(),
        CareerPlayHistoryDelegates.itemsHeaderIndicatorsDelegate(),
        CareerPlayHistoryDelegates.itemsTeamSeasonsAggregatedDelegate(onPlayHistoryItemClick),
        CareerPlayHistoryDelegates.itemsTeamSeasonDelegate(onPlayHistoryItemClick),
        CareerPlayHistoryDelegates.itemsTeamSeasonTournamentDelegate(onSeasonTournamentClick),
        CareerPlayHistoryDelegates.itemsIndicatorsDescriptionsDelegate(),

        // positions
        PlayerPositionsDelegate.headerDelegate(),
        PlayerPositionsDelegate.schemeDelegate(),
        PlayerPositionsDelegate.listDelegate(),

        // common
        CareerCommonDelegates.emptyDelegate(),
        CareerCommonDelegates.loaderDelegate(),
        CommonDelegates.verticalSpace(),
        CommonDelegates.errorWithAction(retryClickListener),

        // transfer history
        CareerTransferHistoryDelegates.headerDelegate(),
        CareerTransferHistoryDelegates.listItemDelegate(onTransferHistoryListItemClick),

        // trophies
        CareerTrophiesDelegate.headerDelegate(),
        CareerTrophiesDelegate.titleDelegate(),
        CareerTrophiesDelegate.itemByTeamDelegate(onTrophiesByTeamItemClick),
        CareerTrophiesDelegate.itemByTournamentDelegate(),
        CareerTrophiesDelegate.footerDelegate(),
        CommonTagsDelegates.filtersDelegate(onTrophiesFilterSelect),

        // injuries
        PlayerInjuriesDelegate.injuriesWidgetDelegate(onPlayersInjuryWidgetShown),
    )
)
