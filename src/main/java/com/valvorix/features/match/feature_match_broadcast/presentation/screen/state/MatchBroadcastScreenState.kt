package com.valvorix.features.match.feature_match_broadcast.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSortType
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType

/**
 * Represents the complete state for the match broadcast screen.
 *
 * @property matchId The unique identifier of the match.
 * @property initialScrollState The initial scroll position for the list.
 * @property loadingState The current loading state of the screen data.
 * @property renderItems The container with UI items ready for rendering in the list.
 * @property broadcastSwitcherType The currently selected switcher type filter for broadcasts.
 * @property broadcastSortType The currently selected sort type for broadcasts.
 * @property data The raw match broadcast data received from the domain layer.
 * @property adsBannerModel The model for the advertising banner.
 * @property adsHeaderBannerUIModel The UI model for the header advertising banner.
 */
data class MatchBroadcastScreenState(
    val matchId: String,
    val initialScrollState: ScrollState = ScrollState(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val renderItems: BroadcastRenderItems = BroadcastRenderItems(),
    val broadcastSwitcherType: BroadcastSwitcherType = BroadcastSwitcherType.ALL,
    val broadcastSortType: BroadcastSortType = BroadcastSortType.OLD,
    val data: MatchBroadcastData? = null,
    val adsBannerModel: AdsBannerModel? = null,
    val adsHeaderBannerUIModel: AdsHeaderBannerUIModel? = null
)
