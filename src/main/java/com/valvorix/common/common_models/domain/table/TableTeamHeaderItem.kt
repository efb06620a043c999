/*
 * Header row of a team table; like the footer, it holds only its FeedItem id.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem

data class TableTeamHeaderItem(override val id: String) : FeedItem(id)
