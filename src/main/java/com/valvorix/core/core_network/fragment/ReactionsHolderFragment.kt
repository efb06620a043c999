/*
 * Nests a Reactions entry that pairs a typename string with ReactionsFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class ReactionsHolderFragment : Fragment.Data {

    data class Reactions(
        val typename: String,
        val reactionsFragment: ReactionsFragment,
    )
}
