/*
 * Feed row holding a group's title, identified by the id it also hands to FeedItem.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem

data class TableGroupNameModel(
    override val id: String,
    val title: String,
) : FeedItem(id)
