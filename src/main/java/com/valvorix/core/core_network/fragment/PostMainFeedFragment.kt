/*
 * Holds one feed page as immutable data: items and a pagination wrapper. Its nested holders pair a
 * __typename with a fragment defined elsewhere. The classes only carry values and contain no JSON
 * handling.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.DocumentStatus

data class PostMainFeedFragment(
  val items: List<ArticleFragment.Item>,
  val paginationInfo: PaginationInfo
) : Fragment.Data {
  /**
   * Only id, reactions, structuredDescription, commentsCount and status are non-null. Every other
   * field may be null, and the author and displayAuthor lists may also contain null entries.
   */
  data class Item(
    val id: String,
    val link: String?,
    val label: String?,
    val author: List<Author?>?,
    val displayAuthor: List<DisplayAuthor?>?,
    val mainPhoto: MainPhoto?,
    val title: Title?,
    val blog: Blog?,
    val reactions: Reactions,
    val structuredDescription: StructuredDescription,
    /**
     * Время публикации
     */
    val publicationTime: Any?,
    /**
     * Время последнего редактирования
     */
    val modifiedTime: Any?,
    /**
     * Количество комментариев к посту
     */
    val commentsCount: Int,
    val status: DocumentStatus
  )

  data class Author(
    val __typename: String,
    val authorShortInfoFragment: AuthorShortInfoFragment
  )

  data class DisplayAuthor(
    val __typename: String,
    val authorShortInfoFragment: AuthorShortInfoFragment
  )

  data class MainPhoto(
    val webp: Any
  )

  data class Title(
    val defaultValue: String?
  )

  data class Blog(
    val __typename: String,
    val blogShortInfoFragment: BlogShortInfoFragment
  )

  data class Reactions(
    val __typename: String,
    val reactionsFragment: ReactionsFragment
  )

  data class StructuredDescription(
    val __typename: String,
    val localizedSBFragment: LocalizedSBFragment
  )

  /**
   * The inner type is written with its full package name because this nested class is also called
   * PaginationInfo and would otherwise shadow it.
   */
  data class PaginationInfo(
    val __typename: String,
    val paginationInfoFragment: com.valvorix.core.core_network.fragment.PaginationInfo?
  )
}
