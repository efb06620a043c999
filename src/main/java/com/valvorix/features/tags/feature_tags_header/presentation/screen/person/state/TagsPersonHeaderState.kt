/*
 * Immutable state for the person tag header, replaced through copy by PersonHeaderStateUpdater.
 * The defaults describe an empty screen with no loading, no error, no icons, no tags and no
 * payload.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state

import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag

data class TagsPersonHeaderState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val mainIcon: String = "",
    val relatedIcon: String = "",
    val showMainIcon: Boolean = false,
    val showRelatedIcon: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val tags: List<UITag> = emptyList(),
    val payload: TagPayload? = null,
    val showContentBlocker: Boolean = false
)
