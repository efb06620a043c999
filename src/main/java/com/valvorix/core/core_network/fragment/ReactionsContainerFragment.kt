/*
 * Nests a Reactions entry that pairs a type name with ReactionsFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class ReactionsContainerFragment : Fragment.Data {

    data class Reactions(
        val __typename: String,
        val reactionsFragment: ReactionsFragment,
    )
}
