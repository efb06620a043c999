package com.valvorix.common.common_ui.presentation.ui_model

/** A thin line between the blocks of a list; CommonDelegates.divider draws it. */
object DividerUIModel
