package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.DocumentStatus

class ArticleFragment : Fragment.Data {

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
