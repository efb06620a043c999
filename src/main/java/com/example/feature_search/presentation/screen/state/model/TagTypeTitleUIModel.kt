/*
 * Header row; its FeedItem id joins the class name and title, keeping headers distinct.
 */
package com.example.feature_search.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

data class TagTypeTitleUIModel(
    val title: String
) : FeedItem("${TagTypeTitleUIModel::class.simpleName} $title")
