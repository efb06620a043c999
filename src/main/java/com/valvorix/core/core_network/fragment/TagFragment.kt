/*
 * Defines Tag with an id, a required title and extra, and an optional logo, borrowing Title and
 * Extra from TagPlayerRecommendationInfoFragment and Logo from ImageLogoFragment through imports.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.fragment.TagPlayerRecommendationInfoFragment.Title
import com.valvorix.core.core_network.fragment.ImageLogoFragment.Logo
import com.valvorix.core.core_network.fragment.TagPlayerRecommendationInfoFragment.Extra

class TagFragment : Fragment.Data {

    data class Tag(
        val id: String,
        val title: Title,
        val logo: Logo?,
        val extra: Extra,
    )
}
