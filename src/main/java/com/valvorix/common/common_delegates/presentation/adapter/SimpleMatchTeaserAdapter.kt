/*
 * Async-diffing adapter showing short match teaser cards through one delegate; a tap passes the
 * card's String to onMatchClick.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

class SimpleMatchTeaserAdapter(onMatchClick: (String) -> Unit) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            CommonMatchTeaserDelegates.matchShortTeaserCard(onMatchClick)
        )
    )
