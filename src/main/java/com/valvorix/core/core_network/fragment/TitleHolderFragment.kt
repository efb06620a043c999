/*
 * Holds one wrapper whose only field is an optional defaultValue string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TitleHolderFragment : Fragment.Data {

    data class Title1(
        val defaultValue: String?,
    )
}
