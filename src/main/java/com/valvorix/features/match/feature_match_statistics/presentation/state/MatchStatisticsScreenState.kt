/*
 * Holds the immutable state of the match statistics screen: load status, fetched tab data, the
 * team picked for the last-five view, ad models and a starting scroll position. It also holds
 * renderItems, which the state updater derives from the other fields.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.state

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

data class MatchStatisticsScreenState(
    val initialScrollState: ScrollState2 = ScrollState2(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val data: MatchStatisticsTabData? = null,
    val renderItems: MatchStatisticsUiState = MatchStatisticsUiState(),
    val lastFiveSelectedTeamId: String = "",
    val adsBannerModel: AdsBannerModel? = null,
    val adsHeaderBannerUIModel: AdsHeaderBannerUIModel? = null,
)
