/*
 * Holds a player's required last name plus an optional tag, whose extra data exposes a typed last
 * name only in the person case.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class PlayerMatchStatInfoNameFragment(
    val lastName: String,
    val tag: PlayerMatchStatInfoNameFragment.Tag?
) : Fragment.Data {
    data class Tag(
        val extra: Extra
    )

    data class Extra(
        val __typename: String,
        val onTagPersonExtra: OnTagPersonExtra?
    )

    data class OnTagPersonExtra(
        val lastName: LastNameFragment.LastName?
    )

    data class LastName(
        val defaultValue: String?
    )
}
