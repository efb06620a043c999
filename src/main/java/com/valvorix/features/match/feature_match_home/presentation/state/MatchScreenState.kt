/*
 * Holds the immutable state of the match home screen, used as the state type for Orbit's
 * SimpleSyntax in MatchViewModel. Every field has a default, so MatchScreenState() is a complete
 * starting state and changes are made through copy.
 */
package com.valvorix.features.match.feature_match_home.presentation.state

import com.valvorix.common.common_models.domain.ads.AdBettingOddsModel
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType

/**
 * data and the three ad fields start as null, and adsBettingOdds being null is distinct from an
 * empty list. The selection ids start as empty strings, and the squad view starts as FIELD with no
 * expanded group. currentUserRoles starts as exactly USER until replaced.
 */
data class MatchScreenState(
    val initialScrollState: ScrollState2 = ScrollState2(),
    val renderItems: MatchHomeUiState = MatchHomeUiState(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val matchEventSelectedId: String = "",
    val infoWidgetSelectedTeamId: String = "",
    val data: MatchHomeTabData? = null,
    val squadExpandedGroupType: MatchSquadGroupType = MatchSquadGroupType.NONE,
    val squadSelectedViewType: MatchSquadViewType = MatchSquadViewType.FIELD,
    val squadSelectedTeamId: String = "",
    val bottomSheetRenderItems: MatchPlayerStatsRenderItems = MatchPlayerStatsRenderItems(),
    val adsBannerModel: AdsBannerModel? = null,
    val adsBettingOdds: List<AdBettingOddsModel>? = null,
    val adsHeaderBannerUIModel: AdsHeaderBannerUIModel? = null,
    val currentUserRoles: Set<UserRole> = setOf(UserRole.USER)
)
