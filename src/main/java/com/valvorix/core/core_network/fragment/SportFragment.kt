/*
 * Holds a sport whose name reuses the Option shape of NewsMainFeedFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class SportFragment : Fragment.Data {
    typealias Name = com.valvorix.core.core_network.fragment.NewsMainFeedFragment.Option

    data class Sport(
        val name: Name,
    )
}
