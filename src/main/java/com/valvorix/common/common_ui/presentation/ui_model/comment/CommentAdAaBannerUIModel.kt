/*
 * Holds a banner ad row as a feed item with an id, an ad unit id and an offsets flag, compared by
 * value through hand-written equals and hashCode over all three fields.
 */
package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.FeedItem

class CommentAdAaBannerUIModel(override val id: String, val adUnitId: String, val offsets: Boolean) : FeedItem(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentAdAaBannerUIModel) return false
        if (id != other.id) return false
        if (adUnitId != other.adUnitId) return false
        if (offsets != other.offsets) return false

        return true
    }

    /**
     * Folds the same three fields that equals checks, each step multiplying by 31, so rows that
     * are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + adUnitId.hashCode()
        result = 31 * result + offsets.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentAdAaBannerUIModel(id=$id, adUnitId=$adUnitId, offsets=$offsets)"
    }
}

/** The comments banner ad row, as the ads mapper and delegates name it. */
typealias CommentAdBannerUIModel = CommentAdAaBannerUIModel
