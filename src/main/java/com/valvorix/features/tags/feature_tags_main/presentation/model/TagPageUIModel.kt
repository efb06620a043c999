/*
 * One tag-screen page, made of a title, its tab and a lambda that builds the page's fragment when
 * called.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.model

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagsTab

data class TagPageUIModel(
    val title: String,
    val fragmentProvider: () -> Fragment,
    val tab: TagsTab,
)
