/*
 * Describes one legend entry by a string resource for its name, with an optional color int and
 * drawable resource, both defaulting to null.
 */
package com.valvorix.common.common_models.domain.table

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TableLegendItem(
    @StringRes val legendName: Int,
    @ColorInt val legendColor: Int? = null,
    @DrawableRes val legendIcon: Int? = null
)
