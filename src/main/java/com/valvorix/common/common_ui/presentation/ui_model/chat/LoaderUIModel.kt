package com.valvorix.common.common_ui.presentation.ui_model.chat

/** A page loader at the head or the tail of the chat list. */
data class LoaderUIModel(
    override val itemId: String,
) : ChatItem
