/*
 * Feed row that carries a title and the titles of its statistic columns, keyed by the given id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

import com.valvorix.common.common_models.domain.FeedItem

class HeaderIndicatorsItem(
    id: String,
    val title: String,
    val statisticTitles: List<String>
) : FeedItem(id)
