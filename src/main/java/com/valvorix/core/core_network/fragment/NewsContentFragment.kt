/*
 * Holds one news item as returned by a GraphQL fragment, with nested classes mirroring its nested
 * selections. Nullable properties may be absent from the response, while non-null ones such as id,
 * title, commentsCount and url must be present. Wrappers like StructuredBody and Tag pair a
 * __typename string with the fragment data read for that object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.fragment.AuthorFullInfoFragment

data class NewsContentFragment(
    val id: String,
    val link: String?,
    val hru: String?,
    val title: Title,
    val sports: List<Sport>,
    val source: Source?,
    val publicationTime: Any?,
    val commentsCount: Int,
    val isMain: Boolean,
    val mainPhoto: MainPhoto?,
    val structuredBody: StructuredBody,
    val structuredDescription: StructuredDescription,
    val author: NewsContentFragment.TypenameRef,
    val displayAuthor: List<TypenameWithNestedData>?,
    val tags: List<Tag>?,
    val label: String?,
    val url: String
) : Fragment.Data {

    data class Title(val defaultValue: String?)

    data class Sport(val name: Name)

    data class Source(val name: String, val url: Any?)

    data class MainPhoto(val webp: Any, val meta: MetaFragment.Meta?)

    data class Meta(val height: Int, val width: Int)

    data class StructuredBody(
        val __typename: String,
        val localizedSBFragment: LocalizedSBFragment
    )

    data class StructuredDescription(
        val __typename: String,
        val localizedSBFragment: LocalizedSBFragment
    )

    data class Author(
        val __typename: String,
        val authorFullInfoFragment: AuthorFullInfoFragment
    )

    data class DisplayAuthor(
        val __typename: String,
        val authorFullInfoFragment: AuthorFullInfoFragment
    )

    data class Tag(
        val __typename: String,
        val tagShortFragment: TagShortFragment
    )

    data class Name(val defaultValue: String?)
    /**
     * Carries the author field's type name together with its full author fragment data.
     */
    data class TypenameRef(
        val typename: String,
        val authorFullInfoFragment: AuthorFullInfoFragment,
    )

}
