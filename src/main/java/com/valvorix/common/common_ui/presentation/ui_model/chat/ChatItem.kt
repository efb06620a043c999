/*
 * The common type of chat list rows, each identified by its itemId.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

interface ChatItem {
    val itemId: String
}
