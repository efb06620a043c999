/*
 * A feed entry for one nationality, keyed by id, with a name and a flag string.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem

data class NationalityUIModel(override val id: String, val name: String, val flag: String) :
    FeedItem(id = id)
