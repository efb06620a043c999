package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class DefaultValueContainer : Fragment.Data {

    data class OnTagPersonExtra(
        val citizenship: List<Citizenship>,
    )
}
