package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class FragmentData2 : Fragment.Data {

    data class PersonTitle(
        val defaultValue: String?,
    )
}
