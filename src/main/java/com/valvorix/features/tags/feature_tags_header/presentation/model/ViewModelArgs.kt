/*
 * Holds the tag id, category and the tagged object's name, logo and id; every field is required.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.model

import com.valvorix.common.common_models.domain.tags.TagCategory

data class ViewModelArgs(
    val tagId: String,
    val tagCategory: TagCategory,
    val tagObjectName: String,
    val tagObjectLogo: String,
    val tagObjectId: String,
)
