/*
 * Four position variants: first, middle, last or single.
 */
package com.valvorix.common.common_ui.presentation.ui_model

enum class BackgroundType {
    FIRST,
    MIDDLE,
    LAST,
    SINGLE
}
