/*
 * Holds a nullable list of localized bodies, each tagged with its __typename and carrying a
 * StructuredBodyFragment.
 */
package com.valvorix.core.core_network.fragment

data class LocalizedSBFragment(
    val defaultValue: List<DefaultValue>?
) : com.apollographql.apollo3.api.Fragment.Data {
    data class DefaultValue(
        val __typename: String,
        val structuredBodyFragment: StructuredBodyFragment,
    )
}
