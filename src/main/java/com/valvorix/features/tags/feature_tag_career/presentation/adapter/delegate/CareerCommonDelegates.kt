/*
 * Supplies the empty-state and loader rows for the career list. Each is a layout-only delegate
 * that is picked purely by the item's class.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.features.tags.feature_tag_career.R
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.CareerEmptyItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.CareerLoaderItem

internal object CareerCommonDelegates {

    /**
     * Matches only CareerEmptyItem instances, and the item's contents are never read.
     */
    fun emptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<CareerEmptyItem, Any>(R.layout.item_career_empty) {
            // static layout, nothing to bind
        }

    /**
     * Matches only CareerLoaderItem instances, so a loader row shows for as long as that item
     * stays in the submitted list.
     */
    fun loaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<CareerLoaderItem, Any>(R.layout.item_career_loader) {
            // static layout, nothing to bind
        }
}
