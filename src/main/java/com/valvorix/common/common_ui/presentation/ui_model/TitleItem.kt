/*
 * Feed item pairing a title string with a BackgroundMainType; toString prints all three
 * constructor fields.
 */
package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

data class TitleItem(
    override val id: String,
    val title: String,
    val mainType: BackgroundMainType
) : FeedItem(id = id) {
    override fun toString(): String =
        "FeatureTitleUIModel(id=$id, title=$title, mainType=$mainType)"
}
