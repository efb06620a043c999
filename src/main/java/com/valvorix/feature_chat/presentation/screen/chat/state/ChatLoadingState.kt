/*
 * Loading status for previous pages, next pages and a full reload, each starting at
 * LoadUIStateType.NONE.
 */
package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

data class ChatLoadingState(
    val loadingPrevious: LoadUIStateType = LoadUIStateType.NONE,
    val loadingNext: LoadUIStateType = LoadUIStateType.NONE,
    val reloading: LoadUIStateType = LoadUIStateType.NONE
)
