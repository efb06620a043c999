package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class LinkLogoFragment : Fragment.Data {

    data class Logo(
        val url: Any,
    )
}
