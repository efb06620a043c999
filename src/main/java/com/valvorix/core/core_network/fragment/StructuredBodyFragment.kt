/*
 * Holds one block of a structured body as a GraphQL fragment result: a type string plus an
 * optional Value. Value carries __typename and one nullable on* field per body variant. Some on*
 * fields use the nested classes declared here. Others use types from BodyListContainer,
 * BodyImageFragment, BodyContentFragment and PostBodyFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.BodyAdSize
import com.valvorix.core.core_network.type.BodyListStyle
import com.valvorix.core.core_network.type.BodyListType

data class StructuredBodyFragment(
    val type: String,
    val value: Value?,
) : Fragment.Data {
    /**
     * __typename names the concrete GraphQL type, and each on* field is nullable and holds that
     * variant's fields.
     */
    data class Value(
        val __typename: String,
        val onBodyAd: BodyListContainer.OnBodyAd?,
        val onBodyParagraph: OnBodyParagraph?,
        val onBodySubtitle: OnBodySubtitle?,
        val onBodyImage: BodyImageFragment.OnBodyImage?,
        val onBodyList: OnBodyList?,
        val onBodyIframe: OnBodyIframe?,
        val onBodyTwitter: BodyListContainer.NodeId?,
        val onBodyLinkedImage: BodyContentFragment.OnBodyLinkedImage?,
        val onBodyYoutube: OnBodyYoutube?,
        val onBodyInstagram: PostBodyFragment.OnBodyInstagram?,
    )

    /**
     * size is a required BodyAdSize enum, and platforms is a list of untyped, nullable entries.
     */
    data class OnBodyAd(
        val name: String?,
        val platforms: List<Any?>?,
        val size: BodyAdSize,
    )

    /**
     * Paragraph elements use Element2, the same element type that list items use.
     */
    data class OnBodyParagraph(
        val elements: List<Element2>,
    )

    data class Element(
        val __typename: String,
        val paragraphElement: ParagraphElement,
    )

    /**
     * The elements list is typed with ElementHolderFragment.Element1, not the Element1 nested
     * here.
     */
    data class OnBodySubtitle(
        val text: String,
        val level: Int,
        val elements: List<com.valvorix.core.core_network.fragment.ElementHolderFragment.Element1>,
    )

    data class Element1(
        val __typename: String,
        val paragraphElement: ParagraphElement,
    )

    data class OnBodyImage(
        val source: String,
        val width: Int?,
        val height: Int?,
    )

    /**
     * type and style are required enums, and each Item carries its own list of Element2 elements.
     */
    data class OnBodyList(
        val type: BodyListType,
        val style: BodyListStyle,
        val items: List<com.valvorix.core.core_network.fragment.StructuredBodyFragment.Item>,
    )

    data class Item(
        val elements: List<com.valvorix.core.core_network.fragment.StructuredBodyFragment.Element2>,
    )

    data class Element2(
        val __typename: String,
        val paragraphElement: ParagraphElement,
    )

    data class OnBodyIframe(
        val source: String,
    )

    data class OnBodyTwitter(
        val id: String,
    )

    data class OnBodyLinkedImage(
        val href: String,
        val image: Image,
    )

    data class Image(
        val source: String,
        val width: Int?,
        val height: Int?,
    )

    data class OnBodyYoutube(
        val start: Int?,
        val source: String,
    )

    /**
     * url is untyped (Any?), so callers must cast it to whatever value the adapter produced.
     */
    data class OnBodyInstagram(
        val url: Any?,
    )
}
