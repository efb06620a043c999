/*
 * Carries a tag's id and category plus optional display data and an untyped payload; omitted
 * strings default to empty and the payload to null.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.model

import com.valvorix.common.common_models.domain.tags.TagCategory

data class TagPayload(
    val id: String,
    val tagCategory: TagCategory,
    val logo: String = "",
    val name: String = "",
    val tagObjectId: String = "",
    val payload: Any? = null,
)
