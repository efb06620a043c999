/*
 * Holds one post parsed from a feed response, as plain data classes with no parsing logic of their
 * own. Most nested types pair a __typename with a shared fragment, so the author, reactions, blog
 * and description shapes are reused.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * id, reactions, structuredDescription and commentsCount are required, while publicationTime and
 * modifiedTime are typed Any? and need a cast before use.
 */
data class PostContentFeedFragment(
    val id: String,
    val label: String?,
    val link: String?,
    val author: List<Author>?,
    val displayAuthor: List<DisplayAuthor>?,
    val mainPhoto: MainPhoto?,
    val reactions: Reactions,
    val title: TitleFragment.Title?,
    val blog: Blog?,
    val structuredDescription: StructuredDescription,
    val publicationTime: Any?,
    val commentsCount: Int,
    val modifiedTime: Any?,
) : Fragment.Data {
    data class Author(
        val __typename: String,
        val authorShortInfoFragment: AuthorShortInfoFragment,
    )

    data class DisplayAuthor(
        val __typename: String,
        val authorShortInfoFragment: AuthorShortInfoFragment,
    )

    data class Reactions(
        val __typename: String,
        val reactionsFragment: ReactionsFragment,
    )

    data class Title(
        val defaultValue: String?,
    )

    data class StructuredDescription(
        val __typename: String,
        val localizedSBFragment: LocalizedSBFragment,
    )

    data class Blog(
        val __typename: String,
        val blogShortInfoFragment: BlogShortInfoFragment,
    )

    /**
     * webp is typed Any, so callers must cast it before use.
     */
    data class MainPhoto(
        val webp: Any,
    )
}
