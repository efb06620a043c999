/*
 * Fragment data holder whose Element1 pairs a typename with its ParagraphElement content.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class ElementHolderFragment : Fragment.Data {

    data class Element1(
        val typename: String,
        val paragraphElement: ParagraphElement,
    )
}
