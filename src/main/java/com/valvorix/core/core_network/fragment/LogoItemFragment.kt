/*
 * Nests a Logo type with one non-null main string inside this fragment data holder.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class LogoItemFragment : Fragment.Data {

    data class Logo(
        val main: String,
    )
}
