/*
 * Immutable data class, so each change produces a new instance through copy. A fresh state is
 * loading, not in error, with empty ids and no tabs. The nullable fields stay null until the
 * screen's arguments or a load fill them in.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagsTab

/**
 * The tag screen: the loaded tag, its tabs and the values the screen was opened with (sub tab,
 * tournament tour, element anchor and matches time mode), which its pages are built from.
 */
data class TagsMainState(
    val tagId: String = "",
    val tagHru: String = "",
    val tagCategory: TagCategory = TagCategory.CUSTOM,
    val tagName: String = "",
    val tagLogo: String = "",
    val tagObjectId: String = "",
    val initialTag: String? = null,
    val tabIndex: Int? = null,
    val shareLink: String? = null,
    val timeMode: TabMatchesTimeMode? = null,
    val secondaryTagId: String? = null,
    val tertiaryTagId: String? = null,
    val tabs: List<TagsTab> = emptyList(),
    val selectedTab: TagsTab? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
) {

    object TagsMainStateFactory {
        /**
         * Only initialTag is set here, so create(null) yields isLoading true, isError false, an
         * empty tab list and no selected tab.
         */
        fun create(initialTag: String?): TagsMainState = TagsMainState(initialTag = initialTag)
    }
}
