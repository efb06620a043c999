/*
 * Holds one Title wrapper whose only field is an optional defaultValue string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TitledItemFragment : Fragment.Data {

    data class Title(
        val defaultValue: String?,
    )
}
