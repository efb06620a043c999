/*
 * Describes a native banner's icon, title, text, button label, the position it targets and its
 * click handler.
 */
package com.valvorix.common.common_models.domain.ads

data class AdCommentChatNativeBannerModel(
    val icon: String,
    val title: String,
    val text: String,
    val buttonText: String,
    val targetPosition: Int,
    val onClick: () -> Unit,
)
