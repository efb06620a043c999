/*
 * A fixed header row for the profile posts feed, compared and hashed by its title alone.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Every instance passes the same constant id to FeedItem, so two headers differ only in title.
 */
class ProfilePostHeaderUIModel(val title: String) : FeedItem("profile_post_header_item_id") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilePostHeaderUIModel) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int = title.hashCode()

    override fun toString(): String = "ProfilePostHeaderUIModel(title=$title)"
}
