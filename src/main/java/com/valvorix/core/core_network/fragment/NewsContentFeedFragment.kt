/*
 * Immutable result of the NewsContentFeedFragment selection, made of scalar fields plus nested
 * classes for the title alias, sports, names and the main photo.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class NewsContentFeedFragment(
    val id: String,
    val link: String?,
    val titleAlias: TitleFragment.TitleAlias,
    val sports: List<Sport>,
    val publicationTime: Any?,
    val commentsCount: Int,
    val isMain: Boolean,
    val isMainSection: Boolean,
    val label: String?,
    val mainPhoto: MainPhoto?,
) : Fragment.Data {
    data class TitleAlias(
        val defaultValue: String?,
    )

    data class Sport(
        val name: NameFragment.Name,
    )

    data class Name(
        val defaultValue: String?,
    )

    /**
     * webp is non-null Any, so every MainPhoto carries a value whose type callers must check.
     */
    data class MainPhoto(
        val webp: Any,
    )
}
