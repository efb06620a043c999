/*
 * Async-diffing adapter that mixes short match teasers and ad teasers in one list.
 * AdapterDelegatesManager picks the delegate per item, so only items one of these two delegates
 * accepts can be rendered. A match tap passes only its id.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.adapter.delegate.AdsDelegates

class MatchTeaserWithAdsAdapter(onMatchClick: (matchId: String) -> Unit) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            CommonMatchTeaserDelegates.matchShortTeaserItem(onMatchClick),
            AdsDelegates.adTeaserDelegate()
        )
    )
