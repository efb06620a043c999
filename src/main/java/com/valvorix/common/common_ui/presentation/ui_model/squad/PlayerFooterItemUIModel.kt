package com.valvorix.common.common_ui.presentation.ui_model.squad

import androidx.annotation.DrawableRes

/**
 * An empty abbreviation and an icon of 0 both act as "not set" defaults.
 */
data class PlayerFooterItemUIModel(val name: String, val abbreviation: String = "", @DrawableRes val icon: Int = 0)

/** A legend entry under the squad table. */
typealias FooterItemUIModel = PlayerFooterItemUIModel
