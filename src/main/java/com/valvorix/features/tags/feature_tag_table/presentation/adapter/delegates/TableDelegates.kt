/*
 * Creates the delegates for TableAdapter's empty and loading rows, each inflating a fixed layout.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.features.tags.feature_tag_table.R

object TableDelegates {

    /**
     * Matches EmptyItem; the empty block binds no data to the view.
     */
    fun emptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<EmptyItem, Any>(R.layout.fragmentTable) {}

    /**
     * Matches LoaderItem; likewise shows only the inflated layout.
     */
    fun loaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<LoaderItem, Any>(R.layout.itemTable) {}
}
