/*
 * Holds the data class for one article, with many of its nested types taken from other fragments
 * through import aliases.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.DocumentStatus
import com.valvorix.core.core_network.fragment.AuthorHolderFragment.Author as TypenameItem
import com.valvorix.core.core_network.fragment.PostsFeedFragment.DisplayAuthor as Author
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.MainPhoto
import com.valvorix.core.core_network.fragment.TitledItemFragment.Title
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.Blog
import com.valvorix.core.core_network.fragment.PostMainFeedFragment.StructuredDescription

class ArticleFragment : Fragment.Data {

    /**
     * id, reactions, structuredDescription, commentsCount and status are required, and every other
     * field may be null. TypenameItem here is AuthorHolderFragment.Author, and Author is
     * PostsFeedFragment.DisplayAuthor. Either author list may be null as a whole, but not its
     * elements.
     */
    data class Item(
        val id: String,
        val link: String?,
        val label: String?,
        val author: List<TypenameItem>?,
        val displayAuthor: List<Author>?,
        val mainPhoto: MainPhoto?,
        val title: Title?,
        val blog: Blog?,
        val reactions: ReactionsContainerFragment.Reactions,
        val structuredDescription: StructuredDescription,
        val publicationTime: Any?,
        val modifiedTime: Any?,
        val commentsCount: Int,
        val status: DocumentStatus,
    )
}
