package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.TagPersonRoleID

class TagPersonRoleFragment : Fragment.Data {

    data class Role(
        val id: TagPersonRoleID,
        val name: Name1,
    )
}
