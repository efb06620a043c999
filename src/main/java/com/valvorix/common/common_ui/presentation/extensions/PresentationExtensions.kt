/*
 * Maps a list item's position to its main background shape, and that shape to a border drawing
 * type, so backgrounds and borders follow one scheme.
 */
package com.valvorix.common.common_ui.presentation.extensions

import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * The first item rounds its top, the last rounds its bottom, a lone item rounds both, and middle
 * items stay flat.
 */
fun BackgroundType.toMainType(): BackgroundMainType = when (this) {
    BackgroundType.FIRST -> BackgroundMainType.TOP_ROUNDED
    BackgroundType.MIDDLE -> BackgroundMainType.FLAT
    BackgroundType.LAST -> BackgroundMainType.BOTTOM_ROUNDED
    BackgroundType.SINGLE -> BackgroundMainType.ROUNDED
}

/**
 * Each shape maps one-to-one to a border type.
 */
fun BackgroundMainType.toBorderDrawItemType(): BorderDrawItemType = when (this) {
    BackgroundMainType.FLAT -> BorderDrawItemType.MIDDLE
    BackgroundMainType.TOP_ROUNDED -> BorderDrawItemType.TOP
    BackgroundMainType.BOTTOM_ROUNDED -> BorderDrawItemType.BOTTOM
    BackgroundMainType.ROUNDED -> BorderDrawItemType.SINGLE
}
