/*
 * Models one news row of a feed: strings for title, time, comment count, label, image and link,
 * flags for comments and sport selection, and a background type. Equals, hashCode and toString are
 * written by hand over all eleven properties. Any property added must go into all three, so that
 * equal rows keep hashing alike.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class NewsFeedItemUIModel(
    override val id: String,
    val title: String,
    val commentsCount: String,
    val hasComments: Boolean,
    val time: String,
    val sportName: String = "",
    val specialLabel: String,
    val sportSelected: Boolean = false,
    val image: String,
    val link: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsFeedItemUIModel) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (commentsCount != other.commentsCount) return false
        if (hasComments != other.hasComments) return false
        if (time != other.time) return false
        if (sportName != other.sportName) return false
        if (specialLabel != other.specialLabel) return false
        if (sportSelected != other.sportSelected) return false
        if (image != other.image) return false
        if (link != other.link) return false
        if (backgroundMainType != other.backgroundMainType) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash; with id hashing to 1 and
        // title to 2, the value after the title step is 33.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + commentsCount.hashCode()
        // Booleans hash as java.lang.Boolean does, 1231 for true and 1237 for false, and the Int
        // arithmetic wraps silently on overflow.
        result = 31 * result + hasComments.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + sportName.hashCode()
        result = 31 * result + specialLabel.hashCode()
        result = 31 * result + sportSelected.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsFeedItemUIModel(id=$id, title=$title, commentsCount=$commentsCount, hasComments=$hasComments, time=$time, sportName=$sportName, specialLabel=$specialLabel, sportSelected=$sportSelected, image=$image, link=$link, backgroundMainType=$backgroundMainType)"
    }
}
