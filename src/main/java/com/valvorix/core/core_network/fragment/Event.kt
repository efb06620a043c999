/*
 * Timeline event as fragment data: an id, a StatEnumTypeTimeline type, an optional outcome string
 * and an optional value type borrowed from MatchContentDataFragment.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.MatchContentDataFragment.Value
import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

data class Event(
    val id: String,
    val type: StatEnumTypeTimeline,
    val outcome: String?,
    val value: Value?,
) : Fragment.Data
