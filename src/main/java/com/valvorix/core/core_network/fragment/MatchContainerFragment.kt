/*
 * Wraps a match as its __typename plus its MatchShortDataFragment fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MatchContainerFragment : Fragment.Data {

    data class Match(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )
}
