/*
 * Builds new MatchStatisticsScreenState values from an old one without mutating it, since each
 * method returns a copy. Most methods first copy in the changed field and then pass that copy to
 * MatchStatisticsUIMapper.mapToState, storing the result as renderItems. setAdsHeaderBanner and
 * setInitialScrollState skip this remapping, so their changes reach renderItems only when a later
 * call remaps.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.state

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.features.match.feature_match_statistics.presentation.mapper.MatchStatisticsUIMapper

class MatchStatisticsStateUpdater(private val matchStatisticsUIMapper: MatchStatisticsUIMapper) {

    fun setLoadingError(state: MatchStatisticsScreenState): MatchStatisticsScreenState {
        // Mapping reads newState rather than state, so the item list is built with ERROR already
        // set.
        val newState = state.copy(loadingState = LoadUIStateType.ERROR)
        return newState.copy(
            renderItems = matchStatisticsUIMapper.mapToState(newState),
        )
    }

    fun setData(
        state: MatchStatisticsScreenState,
        data: MatchStatisticsTabData,
    ): MatchStatisticsScreenState {
        val newState = state.copy(
            loadingState = LoadUIStateType.NONE,
            data = data,
            lastFiveSelectedTeamId = data.teamsLastMatches?.homeTeam?.id.orEmpty(),
        )
        return newState.copy(
            renderItems = matchStatisticsUIMapper.mapToState(newState),
        )
    }

    fun setAdsHeaderBanner(
        state: MatchStatisticsScreenState,
        adsHeader: AdsHeader?,
    ): MatchStatisticsScreenState {
        // A null adsHeader returns the state unchanged, which leaves any earlier header banner in
        // place.
        return adsHeader?.let {
            state.copy(
                adsHeaderBannerUIModel =
                    AdsHeaderBannerUIModel(
                        "match_statistics_header_banner_item_id",
                        it.adUnitId,
                        16
                    ),
            )
        } ?: state
    }

    fun setLoading(state: MatchStatisticsScreenState): MatchStatisticsScreenState {
        val newState = state.copy(loadingState = LoadUIStateType.LOADING)
        return newState.copy(
            renderItems = matchStatisticsUIMapper.mapToState(newState),
        )
    }

    fun updateLastFiveSelectedTeamId(
        state: MatchStatisticsScreenState,
        teamId: String,
    ): MatchStatisticsScreenState {
        // The teamId is stored as given and is not checked against the loaded data.
        val newState = state.copy(lastFiveSelectedTeamId = teamId)
        return newState.copy(
            renderItems = matchStatisticsUIMapper.mapToState(newState),
        )
    }

    fun updateAdsBannerModel(
        state: MatchStatisticsScreenState,
        adsBannerModel: AdsBannerModel?,
    ): MatchStatisticsScreenState {
        val newState = state.copy(adsBannerModel = adsBannerModel)
        return newState.copy(
            renderItems = matchStatisticsUIMapper.mapToState(newState),
        )
    }

    fun setInitialScrollState(
        state: MatchStatisticsScreenState,
        scrollState: ScrollState2,
    ): MatchStatisticsScreenState {
        return state.copy(
            initialScrollState = scrollState,
        )
    }
}
