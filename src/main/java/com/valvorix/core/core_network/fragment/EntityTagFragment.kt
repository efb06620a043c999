/*
 * Fragment data holder whose Tag pairs a typename and id with the tagged person's
 * TagPersonInfoFragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class EntityTagFragment : Fragment.Data {

    data class Tag(
        val typename: String,
        val id: String,
        val tagPersonInfoFragment: TagPersonInfoFragment,
    )
}
