/*
 * Feed row carrying a list of table legend entries, keyed by the id it passes to FeedItem.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem

data class TableFooterLegendsItem(override val id: String, val legends: List<TableLegendItem>) : FeedItem(id)
