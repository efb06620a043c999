package com.valvorix.common.common_ui.presentation.ui_model.squad

import androidx.annotation.DrawableRes

/**
 * Colour and payload are required; the icon, raw number and related id may each be null.
 */
data class StatItemUIModel(
    val title: String,
    val titleColor: Int,
    @DrawableRes val iconRes: Int? = null,
    val payload: Any,
    val rawValue: Number? = null,
    val relatedId: String? = null
)

/** A column title of the squad table. */
typealias HeaderItemUIModel = StatItemUIModel

/** A stat cell of a squad table row. */
typealias TableItemUIModel = StatItemUIModel
