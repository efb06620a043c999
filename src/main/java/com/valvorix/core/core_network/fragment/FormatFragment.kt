/*
 * Fragment data holder whose TypedFormat pairs a typename with the TextFormatFragment data read
 * for it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class FormatFragment : Fragment.Data {

    data class TypedFormat(
        val typename: String,
        val textFormat: com.valvorix.core.core_network.fragment.TextFormatFragment,
    )
}
