/*
 * Home side as fragment data: a __typename plus its MatchTeamShortDataFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class Home(
    val __typename: String,
    val matchTeamShortDataFragment: MatchTeamShortDataFragment,
) : Fragment.Data
