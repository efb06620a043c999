/*
 * Wraps the Author type, which pairs a typename with an AuthorShortInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class AuthorHolderFragment : Fragment.Data {

    data class Author(
        val typename: String,
        val authorShortInfoFragment: AuthorShortInfoFragment,
    )
}
