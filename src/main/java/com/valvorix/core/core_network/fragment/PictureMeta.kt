/*
 * Carries an image's height and width as two required integers.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class PictureMeta(
    val height: Int,
    val width: Int,
) : Fragment.Data
