/*
 * Lists sports, each with a SportID and a name that reuses TitledItemFragment's Title shape. The
 * list itself is required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.SportID

data class SportsFragment(
    val sportList: List<SportList>,
) : Fragment.Data {
    typealias Name = com.valvorix.core.core_network.fragment.TitledItemFragment.Title

    data class SportList(
        val id: SportID,
        val name: Name,
    )
}
