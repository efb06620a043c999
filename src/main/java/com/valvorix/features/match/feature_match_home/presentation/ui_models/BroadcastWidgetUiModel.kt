/*
 * Feed item carrying broadcast message UI models under an id, with equality and hashing based on
 * both the id and the message list rather than on identity.
 */
package com.valvorix.features.match.feature_match_home.presentation.ui_models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMessageUIModel

class BroadcastWidgetUiModel(
        id: String,
        val messages: List<MatchBroadcastMessageUIModel>,
): FeedItem(
        id = id,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BroadcastWidgetUiModel) return false

        if (id != other.id) return false
        if (messages != other.messages) return false

        return true
    }

    /**
     * Mixes the same two fields that equals compares, using the 31 multiplier, so equal items
     * always hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messages.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchBroadcastWidgetUIModel(id=$id, messages=$messages)"
    }


}
