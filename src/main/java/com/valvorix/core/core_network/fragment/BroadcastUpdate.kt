package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType

data class BroadcastUpdate(
    val message: MessageEntry?,
    val messageID: String,
    val type: BroadcastMessageUpdateType,
) : Fragment.Data
