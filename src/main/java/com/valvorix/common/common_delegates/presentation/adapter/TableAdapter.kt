/*
 * Plain delegation adapter for play-off match rows. ListDelegationAdapter does no diffing, so
 * whoever sets items must notify the adapter itself.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates

class TableAdapter(
    matchClickListener: (String) -> Unit
) :
    ListDelegationAdapter<List<Any>>(
        AdapterDelegatesManager(
            CommonTableDelegates.tablePlayOffMatch(matchClickListener)
        )
    )
