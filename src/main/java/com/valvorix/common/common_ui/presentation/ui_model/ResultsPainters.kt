package com.valvorix.common.common_ui.presentation.ui_model

import androidx.compose.ui.graphics.painter.Painter

/**
 * Painters loaded once by a screen and handed to its table rows, keyed by what they show (a match
 * result type, a position change type).
 */
class ResultsPainters(val painters: Map<Any, Painter>)
