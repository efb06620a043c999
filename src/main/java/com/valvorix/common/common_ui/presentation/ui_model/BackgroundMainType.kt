/*
 * Four background shape variants, named by which corners are rounded.
 */
package com.valvorix.common.common_ui.presentation.ui_model

enum class BackgroundMainType {
    ROUNDED,
    TOP_ROUNDED,
    BOTTOM_ROUNDED,
    FLAT
}
