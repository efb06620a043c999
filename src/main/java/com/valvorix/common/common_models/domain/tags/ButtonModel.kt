/*
 * Pairs a button category with a mutable checked flag and an optional name.
 */
package com.valvorix.common.common_models.domain.tags

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The id is category.name, so two buttons of one category share an id.
 */
data class ButtonModel(
    val category: ButtonCategory,
    var checked: Boolean = false,
    val name: String? = null,
) : FeedItem(category.name)
