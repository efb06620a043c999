/*
 * Shows player items and horizontal space items in one list diffed off the main thread by
 * ItemDiffCallback. Only the player item delegate takes a listener, so a click reports its String
 * through onPlayerClick.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.feature_tags_main_feed.presentation.adapter.delegates.PlayersRecommendationDelegate

class PlayersRecommendationAdapter(
    onPlayerClick: (String) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        PlayersRecommendationDelegate.createItemDelegate(onPlayerClick),
        CommonDelegates.horizontalSpace(),
    )
)
