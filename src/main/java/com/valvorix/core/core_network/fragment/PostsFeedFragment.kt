/*
 * Pairs a post's display author type name with its AuthorShortInfoFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PostsFeedFragment : Fragment.Data {

    data class DisplayAuthor(
        val __typename: String,
        val authorShortInfoFragment: AuthorShortInfoFragment,
    )
}
