/*
 * Fragment data that holds a single required main text string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class FormattedText(
    val main: String,
) : Fragment.Data
