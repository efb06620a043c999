/*
 * Holds the parsed result of a news feed fragment: a page of items plus pagination data. Item text
 * sits in wrappers whose defaultValue may be null, and publicationTime is left untyped as Any?.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class NewsMainFeedFragment(
    val items: List<NewsMainFeedFragment.Item>,
    val paginationInfo: PaginationInfo
) : Fragment.Data {
    data class Item(
        val id: String,
        val title: Title,
        val sports: List<SportFragment.Sport>,
        val publicationTime: Any?,
        val commentsCount: Int,
        val isMain: Boolean,
        val isMainSection: Boolean,
        val label: String?,
        val link: String?,
        val mainPhoto: PhotoFragment.MainPhoto?
    )

    data class MainPhoto(
        val webp: Any
    )

    data class Title(
        val defaultValue: String?
    )

    data class Sport(
        val name: Name
    )

    data class Name(
        val defaultValue: String?
    )

    data class PaginationInfo(
        val __typename: String,
        val paginationInfoFragment: com.valvorix.core.core_network.fragment.PaginationInfo?
    )
    data class Option(
        val defaultValue: String?,
    )

}
