/*
 * A feed item keyed by itemId that carries a list of selector entries of any type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches

import com.valvorix.common.common_models.domain.FeedItem

class MatchesSelectorUIModel<ITEM_TYPE>(
    private val itemId: String,
    val selectorItems: List<ITEM_TYPE>,
) : FeedItem(itemId)
