/*
 * Groups a title with an ordered list of tag components into one feed item. The FeedItem
 * constructor receives id with a fixed text prefix, while the overriding id property keeps the
 * value as passed. equals and hashCode read that unprefixed property together with title and the
 * component list.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

import com.valvorix.common.common_models.domain.FeedItem

class TagInformationUIModel(
    override val id: String,
    val title: String,
    val components: List<TagComponent>,
) : FeedItem(
    id = "tag_information_item_id $id",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagInformationUIModel) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (components != other.components) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + components.hashCode()
        return result
    }

    override fun toString(): String {
        return "TagInformationUIModel(id=$id, title=$title, components=$components)"
    }
}
