/*
 * Holds three separate wrappers, each carrying one optional defaultValue string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class TitleFragment : Fragment.Data {

    data class Title(
        val defaultValue: String?,
    )

    data class Name(
        val defaultValue: String?,
    )

    data class TitleAlias(
        val defaultValue: String?,
    )
}
