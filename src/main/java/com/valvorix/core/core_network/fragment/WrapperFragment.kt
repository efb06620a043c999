/*
 * Apollo fragment data wrapping a stat player fragment with its GraphQL type name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class WrapperFragment : Fragment.Data {

    data class Wrapped(
        val __typename: String,
        val statPlayerFragment: StatPlayerFragment,
    )
}
