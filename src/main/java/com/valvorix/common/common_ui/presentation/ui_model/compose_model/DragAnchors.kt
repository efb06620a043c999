/*
 * Lists two drag anchors with fractions 0 (default) and -0.5 (menu opened).
 */
package com.valvorix.common.common_ui.presentation.ui_model.compose_model

enum class DragAnchors(val fraction: Float) {
    DEFAULT(0f),
    MENU_OPENED(-0.5f)
}
