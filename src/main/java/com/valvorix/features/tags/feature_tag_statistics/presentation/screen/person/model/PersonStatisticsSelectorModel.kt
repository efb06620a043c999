/*
 * Feed entry pairing an id with filter selector models, any of which may be null.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem

class PersonStatisticsSelectorModel(
    override val id: String,
    val filters: List<PersonStatisticsFilterSelectorUIModel?>,
) : FeedItem(id)
