/*
 * Pairs a required, untyped webp value with optional metadata from MetaFragment.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.MetaFragment.Meta as ImageMetaData
import com.apollographql.apollo3.api.Fragment

data class WebpImageData(
    val webp: Any,
    val meta: ImageMetaData?,
) : Fragment.Data
