/*
 * Supplies three adapter delegates for a list of Any. Each delegate matches one item class and
 * inflates a fixed layout. Their setup blocks bind no data, so each row shows its layout as
 * inflated.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.features.clubs.club_matches.R
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesHorizontalDivider
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesStatusItem
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyItem

object ClubMatchesDelegates {

    /**
     * The adapter picks this delegate only for items that are EmptyItem instances, because
     * adapterDelegate checks the item's type.
     */
    fun emptyDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<EmptyItem, Any>(layout = R.layout.itemMatchLayout) {
        }

    fun horizontalLineDividerDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<ClubMatchesHorizontalDivider, Any>(layout = R.layout.itemTableLayout) {
        }

    fun loaderDelegate(): AdapterDelegate<List<Any>> =
        adapterDelegate<ClubMatchesStatusItem, Any>(layout = R.layout.itemFiltersLayout) {
        }
}
