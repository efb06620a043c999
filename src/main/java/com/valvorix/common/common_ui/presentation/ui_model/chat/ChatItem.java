package com.valvorix.common.common_ui.presentation.ui_model.chat;

/**
 * Chat list rows expose a stable id for diffing.
 */
public interface ChatItem {
    String getItemId();
}
