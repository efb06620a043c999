package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * The arguments a table screen is opened with: the tag, its category and the team or tournament
 * it stands for.
 */
data class TableConfig(
    val tagId: String,
    val tagCategory: TagCategory,
    val tagObjectId: String,
)
