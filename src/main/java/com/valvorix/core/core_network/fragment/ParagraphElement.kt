/*
 * Holds one body paragraph element: its type, plus a value carrying __typename and two optional
 * shapes, onBodyText and onBodyLink, each with its own optional format.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.BodyParagraphElementType

data class ParagraphElement(
    val value: ParagraphValue,
    val type: BodyParagraphElementType,
) : Fragment.Data {
    data class ParagraphValue(
        val __typename: String,
        val onBodyText: OnBodyText?,
        val onBodyLink: BodyLinkFragment.OnBodyLink?,
    ) {
        /**
         * Prints under the label Value rather than ParagraphValue, so logs and test output show
         * that name.
         */
        override fun toString(): String =
            "Value(__typename=$__typename, onBodyText=$onBodyText, onBodyLink=$onBodyLink)"
    }

    data class Format(
        val __typename: String,
        val textFormatFragment: TextFormatFragment,
    )

    data class TypedFormat(
        val __typename: String,
        val textFormatFragment: TextFormatFragment,
    ) {
        override fun toString(): String =
            "Format1(__typename=$__typename, textFormatFragment=$textFormatFragment)"
    }

    /**
     * A separate type from BodyLinkFragment.OnBodyLink, which is what ParagraphValue.onBodyLink
     * actually holds.
     */
    data class OnBodyLink(
        val href: String,
        val text: String,
        val format: TypedFormat?,
    )

    data class OnBodyText(
        val text: String,
        val format: Format?,
    )
}
