/*
 * Renders every row of the career screen from one list of mixed items. The list is diffed in the
 * background with ItemDiffCallback, and each item goes to the first registered delegate that
 * accepts its type. The delegates cover ads, play history, positions, loading, empty and error
 * states, transfers, trophies and injuries. User actions come back to the screen through the
 * constructor lambdas, and the adapter keeps no state of its own.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_models.domain.tags.ButtonModel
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
 * Delegates are registered in the order listed, and the manager checks them in that order and
 * numbers view types by position, so moving one changes which delegate is tried first. An item
 * type with no delegate here cannot be bound and causes an error in the library. Ids from the
 * play-history and transfer delegates are converted with toString before being forwarded, so
 * callers always get strings. The trophies-by-team and season-filter callbacks are passed on
 * unchanged.
 */
internal class CareerAdapter(
    adsDelegateFactory: AdsDelegateFactory,
    onAdShown: (String) -> Unit,
    onAdClick: (String) -> Unit,
    onItemExpandToggled: (String) -> Unit,
    tryAgainAction: () -> Unit,
    onSeasonTournamentTypeSelect: (String) -> Unit,
    onTransferHistoryItemClick: (String, String) -> Unit,
    onTrophiesByTeamItemClick: (String, Int) -> Unit,
    onInjuredPlayersWidgetShown: () -> Unit,
    onTrophySeasonFilterSelect: (ButtonModel) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        // ads
        adsDelegateFactory.createSizedDelegate(
            adShownListener = onAdShown,
            adClickListener = onAdClick
        ),

        // plays history
        CareerPlayHistoryDelegates.header(),
        CareerPlayHistoryDelegates.itemsHeaderIndicators(),
        CareerPlayHistoryDelegates.itemsTeamSeasonsAggregated { onItemExpandToggled(it.toString()) },
        CareerPlayHistoryDelegates.itemsTeamSeason { onItemExpandToggled(it.toString()) },
        CareerPlayHistoryDelegates.itemsTeamSeasonTournament { onSeasonTournamentTypeSelect(it.toString()) },
        CareerPlayHistoryDelegates.itemsIndicatorsDescriptions(),

        // positions
        PlayerPositionsDelegate.title(),
        PlayerPositionsDelegate.field(),
        PlayerPositionsDelegate.item(),

        // common
        CareerCommonDelegates.emptyDelegate(),
        CareerCommonDelegates.loaderDelegate(),
        CommonDelegates.verticalSpace(),
        CommonDelegates.errorWithAction(tryAgainAction),

        // transfer history
        CareerTransferHistoryDelegates.header(),
        CareerTransferHistoryDelegates.listItem { teamTagId, teamId -> onTransferHistoryItemClick(teamTagId.toString(), teamId.toString()) },

        // trophies
        CareerTrophiesDelegate.headerDelegate(),
        CareerTrophiesDelegate.titleDelegate(),
        CareerTrophiesDelegate.itemByTeamDelegate(onTrophiesByTeamItemClick),
        CareerTrophiesDelegate.itemByTournamentDelegate(),
        CareerTrophiesDelegate.footerDelegate(),
        CommonTagsDelegates.buttonsSwitcher(onTrophySeasonFilterSelect),

        // injuries
        PlayerInjuriesDelegate.playerInjuries(onInjuredPlayersWidgetShown),
    )
)
