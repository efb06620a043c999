/*
 * Footer row of a team table, carrying only the id it forwards to FeedItem.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem

data class TableTeamFooterItem(
    override val id: String,
) : FeedItem(id)
