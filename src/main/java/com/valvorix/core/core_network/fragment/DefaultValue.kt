/*
 * Holds an item type with one optional defaultValue string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class DefaultValue : Fragment.Data {

    data class Item(
        val defaultValue: String?,
    )
}
