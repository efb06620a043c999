/*
 * Text styling data: nullable bold and italic flags plus an untyped color.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class ExtraFragment2(
    val bold: Boolean?,
    val italic: Boolean?,
    val color: Any?,
) : Fragment.Data
