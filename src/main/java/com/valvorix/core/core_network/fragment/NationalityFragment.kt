/*
 * Holds a nationality picture's main string as fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class NationalityFragment : Fragment.Data {

    data class NationalityPicture(
        val main: String,
    )
}
