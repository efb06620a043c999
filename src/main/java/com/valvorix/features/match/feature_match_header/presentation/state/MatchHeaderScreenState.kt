/*
 * Immutable match header screen state, replaced whole by MatchHeaderState2 through copy. data is
 * the raw header and renderedData its mapped UI form; matchPollData, isFavoriteMatch and
 * isSavedToDeviceCalendar are inputs to that mapping.
 */
package com.valvorix.features.match.feature_match_header.presentation.state

import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderUIModel

data class MatchHeaderScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val shareLink: String = "",
    val renderedData: MatchHeaderUIModel? = null,
    val data: MatchHeaderData? = null,
    val matchPollData: MatchPollModel? = null,
    val loadingChangeSubscriptionStatus: Boolean = false,
    val isFavoriteMatch: Boolean = false,
    val isSavedToDeviceCalendar: Boolean = false
)
