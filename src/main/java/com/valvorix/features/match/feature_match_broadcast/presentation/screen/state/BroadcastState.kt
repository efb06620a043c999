package com.valvorix.features.match.feature_match_broadcast.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.MatchBroadcastUIMapper
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSortType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType

/**
 * Helper class responsible for managing and transforming the [MatchBroadcastScreenState].
 *
 * @property matchBroadcastUIMapper The mapper used to convert raw data models into UI-specific render items.
 */
class BroadcastState(private val matchBroadcastUIMapper: MatchBroadcastUIMapper) {

    /**
     * Rebuilds renderItems from the whole state, so it must run after the copy that changes a
     * field, or the mapper would see the old values.
     */
    private fun MatchBroadcastScreenState.refreshItems(): MatchBroadcastScreenState {
        return this.copy(renderItems = matchBroadcastUIMapper.toState(this))
    }

    /**
     * Updates the switcher type filter and refreshes render items.
     *
     * @param switcherType The new [BroadcastSwitcherType].
     * @return Updated [MatchBroadcastScreenState].
     */
    fun withSwitcherType(state: MatchBroadcastScreenState, switcherType: BroadcastSwitcherType): MatchBroadcastScreenState {
        return state
            .copy(broadcastSwitcherType = switcherType)
            .refreshItems()
    }

    /**
     * Sets the loading state to Error and refreshes items.
     *
     * @return Updated [MatchBroadcastScreenState].
     */
    fun withError(state: MatchBroadcastScreenState): MatchBroadcastScreenState {
        // Earlier data is kept, so the mapper can still build items from it alongside the error
        // state.
        return state
            .copy(loadingState = LoadUIStateType.ERROR)
            .refreshItems()
    }

    /**
     * Updates the state with fresh broadcast data and determines default filter/sort types.
     *
     * @param data The [MatchBroadcastData] to be stored.
     * @return Updated [MatchBroadcastScreenState].
     */
    fun withData(state: MatchBroadcastScreenState, data: MatchBroadcastData): MatchBroadcastScreenState {
        // Every data update resets sort and switcher, replacing any selection the user made
        // earlier. A live match lists newest entries first; any other state lists oldest first.
        val sortType: BroadcastSortType = if (data.matchState == MatchState.MATCH_LIVE)
            BroadcastSortType.NEW
        else
            BroadcastSortType.OLD

        val switcherType: BroadcastSwitcherType =
            if (!data.broadcast.isNullOrEmpty())
                BroadcastSwitcherType.ALL
            else
                BroadcastSwitcherType.KEY

        // Arriving data ends any loading or error display by setting the state back to NONE.
        return state.copy(
            loadingState = LoadUIStateType.NONE,
            broadcastSwitcherType = switcherType,
            broadcastSortType = sortType,
            data = data
        ).refreshItems()
    }

    /**
     * Updates the advertising banner model in the state.
     *
     * @param adsModel The [AdsBannerModel] to attach to the state.
     * @return Updated [MatchBroadcastScreenState].
     */
    fun withAdsBanner(state: MatchBroadcastScreenState, adsModel: AdsBannerModel?): MatchBroadcastScreenState {
        // A null model clears any banner already stored.
        return state.copy(
            adsBannerModel = adsModel
        ).refreshItems()
    }

    /**
     * Sets the loading state to Loading and refreshes items.
     *
     * @return Updated [MatchBroadcastScreenState].
     */
    fun withLoading(state: MatchBroadcastScreenState): MatchBroadcastScreenState {
        return state.copy(
            loadingState = LoadUIStateType.LOADING
        ).refreshItems()
    }

    /**
     * Sets the initial scroll state.
     *
     * @param scrollState The [ScrollState] to store.
     * @return Updated [MatchBroadcastScreenState].
     */
    fun withScrollState(state: MatchBroadcastScreenState, scrollState: ScrollState): MatchBroadcastScreenState {
        // Only the stored scroll position changes; render items are not rebuilt here.
        return state.copy(
            initialScrollState = scrollState
        )
    }

    /**
     * Updates the sort type from the selected item and refreshes items.
     *
     * @param item The selected [SelectorItemUIModel] containing the payload for [BroadcastSortType].
     * @return Updated [MatchBroadcastScreenState].
     */
    fun withSquadSelection(state: MatchBroadcastScreenState, item: SelectorItemUIModel): MatchBroadcastScreenState {
        // The selected item's payload is read as a BroadcastSortType; only the sort type changes,
        // and the switcher is left as it was.
        return state.copy(broadcastSortType = item.payload.identity<BroadcastSortType>()).refreshItems()
    }

    /**
     * Creates a header banner UI model if the provided data is not null.
     *
     * @param bannerData The [AdsHeader] containing the ad unit ID.
     * @return Updated [MatchBroadcastScreenState] with the header banner model.
     */
    fun withHeaderBanner(state: MatchBroadcastScreenState, bannerData: AdsHeader?): MatchBroadcastScreenState {
        // A null banner leaves any existing header model in place rather than clearing it. Render
        // items are not rebuilt for the header banner.
        return if (bannerData != null) {
            state.copy(
                adsHeaderBannerUIModel = AdsHeaderBannerUIModel(
                    "match_broadcast_header_banner_item_id",
                    bannerData.adUnitId,
                    topMarginDp = 16
                )
            )
        } else {
            state
        }
    }
}
