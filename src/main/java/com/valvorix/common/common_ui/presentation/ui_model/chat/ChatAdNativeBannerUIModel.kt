/*
 * Carries a native ad banner's icon, texts and click handler as one chat list item.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

data class ChatAdNativeBannerUIModel(
    override val itemId: String,
    val icon: String,
    val title: String,
    val text: String,
    val buttonText: String,
    val onClick: () -> Unit,
) : ChatItem
