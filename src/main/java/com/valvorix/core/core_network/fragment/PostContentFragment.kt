/*
 * Holds one post's fetched fields as immutable values and serves as the data type of an Apollo
 * GraphQL fragment through Fragment.Data. Each nested class mirrors a nested selection. Classes
 * that pair __typename with another fragment's data embed that reused fragment, such as
 * AuthorShortInfoFragment, ReactionsFragment, LocalizedSBFragment or TagShortFragment, instead of
 * copying its fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.fragment.AuthorShortInfoFragment

/**
 * Only id, mainSport, reactions, both structured texts, commentsCount and url are non-nullable;
 * all other properties may be null and must be checked before use.
 */
data class PostContentFragment(
    val id: String,
    val link: String?,
    val mainSport: MainSport,
    val author: List<Author>?,
    val displayAuthor: List<DisplayAuthor>?,
    val blog: Blog?,
    val mainPhoto: MainPhoto?,
    val reactions: Reactions,
    val title: Title?,
    val structuredDescription: StructuredDescription,
    val structuredBody: StructuredBody,
    val publicationTime: Any?,
    val commentsCount: Int,
    val tags: List<Tag>?,
    val label: String?,
    val url: String,
) : Fragment.Data {
    data class MainSport (
        val id: SportID,
    )

    /**
     * Author and DisplayAuthor have the same shape but stay separate types, so one cannot be
     * passed where the other is expected.
     */
    data class Author(
        val __typename: String,
        val authorShortInfoFragment: AuthorShortInfoFragment,
    )

    data class DisplayAuthor(
        val __typename: String,
        val authorShortInfoFragment: AuthorShortInfoFragment, 
    )

    data class Blog(
        val id: String,
        val avatar: Avatar?,
        val title: String,
    )

    /**
     * The url is typed Any, so callers must cast it to whatever type it actually holds.
     */
    data class Avatar(
        val url: Any,
    )

    data class MainPhoto(
        val webp: Any,
        val meta: Meta?,
    )

    /**
     * Pixel size is not guaranteed here; the properties only carry the two Int values read.
     */
    data class Meta(
        val height: Int,
        val width: Int,
    )

    data class Reactions(
        val __typename: String,
        val reactionsFragment: ReactionsFragment,
    )

    /**
     * A non-null Title can still have a null defaultValue, so both levels need checking.
     */
    data class Title(
        val defaultValue: String?,
    )

    /**
     * Description and body both wrap LocalizedSBFragment, so the same code can render either.
     */
    data class StructuredDescription(
        val __typename: String,
        val localizedSBFragment: LocalizedSBFragment,
    )

    data class StructuredBody(
        val __typename: String,
        val localizedSBFragment: LocalizedSBFragment,
    )

    data class Tag(
        val __typename: String,
        val tagShortFragment: TagShortFragment,
    )
    data class NodeRef(
        val typename: String,
        val authorShortInfoFragment: AuthorShortInfoFragment,
    )

}
