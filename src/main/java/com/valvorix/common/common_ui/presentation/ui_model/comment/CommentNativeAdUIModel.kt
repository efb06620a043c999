/*
 * Carries a native ad row shown among comments as a feed item: icon, title, text and button label,
 * a bottom-offset flag and a click callback. Equality, hashing and toString are written out over
 * all seven properties, so two instances count as the same only when every field matches, the
 * callback included.
 */
package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.FeedItem

class CommentNativeAdUIModel(
    override val id: String,
    val icon: String,
    val title: String,
    val text: String,
    val buttonText: String,
    val bottomOffset: Boolean,
    val onClick: () -> Unit,
) : FeedItem(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentNativeAdUIModel) return false
        if (id != other.id) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (buttonText != other.buttonText) return false
        if (bottomOffset != other.bottomOffset) return false
        // Kotlin lambda instances compare by identity, so two models built with separate lambdas
        // are unequal even when all their text matches.
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + bottomOffset.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentNativeAdUIModel(id=$id, icon=$icon, title=$title, text=$text, buttonText=$buttonText, bottomOffset=$bottomOffset, onClick=$onClick)"
    }
}
