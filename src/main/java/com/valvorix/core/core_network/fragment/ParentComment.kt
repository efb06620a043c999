/*
 * Apollo fragment data: a GraphQL type name plus the parent comment fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class ParentComment(
    val __typename: String,
    val parentCommentFragment: ParentCommentFragment,
) : Fragment.Data
