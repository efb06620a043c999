/*
 * Describes one entry of a news feed, passing its id up to FeedItem and also implementing
 * FeedItem2. It is declared as a data class, but equals, hashCode and toString are written by
 * hand, so those replace the generated versions while copy and the component functions stay
 * generated. The defaults let callers omit sportName and sportSelected.
 */
package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.FeedItem2

data class NewsFeedItem(
    override val id: String,
    val title: String,
    val commentsCount: Int,
    val time: Long,
    val sportName: String = "",
    val mainNews: Boolean,
    val mainSection: Boolean,
    val specialLabel: String,
    val sportSelected: Boolean = false,
    val image: String,
    val link: String,
) : FeedItem(id), FeedItem2 {

    /**
     * Compares all eleven properties and never calls FeedItem's equals, so equality is decided
     * here alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsFeedItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (commentsCount != other.commentsCount) return false
        if (time != other.time) return false
        if (sportName != other.sportName) return false
        if (mainNews != other.mainNews) return false
        if (mainSection != other.mainSection) return false
        if (specialLabel != other.specialLabel) return false
        if (sportSelected != other.sportSelected) return false
        if (image != other.image) return false
        if (link != other.link) return false

        return true
    }

    /**
     * Hashes the same eleven properties as equals, so equal items always get equal hashes;
     * commentsCount enters as its own value and each Boolean as 1231 or 1237.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + commentsCount
        result = 31 * result + time.hashCode()
        result = 31 * result + sportName.hashCode()
        result = 31 * result + mainNews.hashCode()
        result = 31 * result + mainSection.hashCode()
        result = 31 * result + specialLabel.hashCode()
        result = 31 * result + sportSelected.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsFeedModel(id=$id, title=$title, commentsCount=$commentsCount, time=$time, sportName=$sportName, mainNews=$mainNews, mainSection=$mainSection, specialLabel=$specialLabel, sportSelected=$sportSelected, image=$image, link=$link)"
    }
}
