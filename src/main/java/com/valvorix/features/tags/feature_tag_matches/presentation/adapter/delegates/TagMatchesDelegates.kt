/*
 * Registers two list-adapter delegates with the AdapterDelegates4 DSL, each matching one
 * placeholder item type among `Any` items and inflating its layout, with empty bodies that bind no
 * data.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.features.tags.feature_tag_matches.R
import com.valvorix.features.tags.feature_tag_matches.presentation.models.MatchScreenEmptyItem
import com.valvorix.features.tags.feature_tag_matches.presentation.models.TagMatchScreenLoaderItem

object TagMatchesDelegates {

    fun emptyDelegate() = adapterDelegate<MatchScreenEmptyItem, Any>(R.layout.item_tag_matches_empty) {}

    fun loaderDelegate() = adapterDelegate<TagMatchScreenLoaderItem, Any>(R.layout.item_tag_matches_loader) {}
}
