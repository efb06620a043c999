/*
 * Defines Role, a TagPersonRoleID paired with a name of type Name1, which is an alias of
 * SearchTagModelFragment.DefaultValue.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.TagPersonRoleID

class TagPersonRoleFragment : Fragment.Data {
    typealias Name1 = com.valvorix.core.core_network.fragment.SearchTagModelFragment.DefaultValue

    data class Role(
        val id: TagPersonRoleID,
        val name: Name1,
    )
}
