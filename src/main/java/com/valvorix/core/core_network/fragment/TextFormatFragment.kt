/*
 * Fragment data: optional bold and italic flags and an untyped color.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TextFormatFragment(
    val bold: Boolean?,
    val italic: Boolean?,
    val color: Any?
) : Fragment.Data
