/*
 * A feed entry that groups a titled list of selector options under one id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem

data class SelectorUIModel(
    override val id: String,
    val title: String,
    val items: List<SelectorItemUIModel>
) : FeedItem(id = id)
