/*
 * One on-screen tag: a title, an optional drawable (0 when unset), a clickable flag that is off by
 * default, and an optional TagPayload.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.model

import androidx.annotation.DrawableRes

data class UITag(
    val title: String,
    @DrawableRes val icon: Int = 0,
    val clickable: Boolean = false,
    val payload: TagPayload? = null,
)
