/*
 * A text chunk tagged with a color resource id.
 */
package com.valvorix.common.common_ui.presentation.extensions

import androidx.annotation.ColorRes

sealed interface TextSpan {
    val text: String

    data class ColoredResTextChunk(override val text: String, @ColorRes val colorId: Int) : TextSpan
}
