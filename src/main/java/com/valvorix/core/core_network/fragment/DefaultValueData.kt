/*
 * Holds one nullable defaultValue string as Apollo fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class DefaultValueData(
    val defaultValue: String?,
) : Fragment.Data
