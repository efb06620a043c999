/*
 * Fragment data holder whose Item has an id, a name, a picture and an optional tag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class ItemFields : Fragment.Data {

    data class Item(
        val id: String,
        val name: String,
        val picture: Picture,
        val tag: Tag?,
    )
}
