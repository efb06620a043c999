/*
 * Immutable UI state for the team header screen. Its defaults describe an empty header that is
 * neither loading nor in error. TeamHeaderStateReducer fills icons, text, tags and match
 * indicators together and never sets payload.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state

import com.valvorix.common.common_models.domain.table.MatchCircle
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag

/**
 * Each show*Icon flag is set by the reducer to whether its matching icon string is non-empty.
 */
data class TagsTeamHeaderState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val mainIcon: String = "",
    val relatedIcon: String = "",
    val showMainIcon: Boolean = false,
    val showRelatedIcon: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val tags: List<UITag> = emptyList(),
    val lastMatchesIndicators: List<MatchCircle> = emptyList(),
    val payload: TagPayload? = null,
    val showContentBlocker: Boolean = false
)
