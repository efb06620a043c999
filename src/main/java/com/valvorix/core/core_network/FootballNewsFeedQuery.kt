/*
 * Describes the FootballNewsFeed GraphQL query for the Apollo client, which fetches one page of
 * published football news. pageNumber and pageSize fill the ByPage pagination, and language is
 * optional. PageInputWriter writes these variables and NewsQueriesAdapter parses the reply into
 * Data. Sport and publication status are fixed in the document text, so only the page and language
 * change between calls.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.NewsQueriesAdapter
import com.valvorix.core.core_network.adapter.PageInputWriter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.type.Language

class FootballNewsFeedQuery(
  val pageNumber: Int,
  val pageSize: Int,
  val language: Optional<Language?> = Optional.Absent,
) : Query<FootballNewsFeedQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun adapter(): Adapter<Data> = NewsQueriesAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    PageInputWriter.write(
        writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FootballNewsFeedQuery) return false
    if (pageNumber != other.pageNumber) return false
    if (pageSize != other.pageSize) return false
    if (language != other.language) return false
    return true
  }

  /**
   * Mixes the three fields in the order that equals checks them, so equal queries hash alike.
   */
  override fun hashCode(): Int {
    var __h = pageNumber.hashCode()
    __h = 31 * __h + pageSize.hashCode()
    __h = 31 * __h + language.hashCode()
    return __h
  }

  override fun toString(): String =
      "FootballNewsFeedQuery(pageNumber=$pageNumber, pageSize=$pageSize, language=$language)"

  data class Data(
    val newsQueries: MainFeedFirstLoadWithSportsQuery.News,
  ) : Query.Data

  data class NewsQueries(
    val feed: Feed,
  )

  /**
   * Holds the feed's type name next to the fields selected through NewsMainFeedFragment.
   */
  data class Feed(
    val __typename: String,
    val newsMainFeedFragment: NewsMainFeedFragment,
  )

  companion object {
    const val OPERATION_ID: String = "23821fad0fdc27723e3f1fa2c43a4e40c605ec3bd795b6569ff14bb048ee04c2"

    /**
     * Both fragment definitions follow the operation in the same string because GraphQL needs
     * every spread fragment defined in the document; NewsMainFeedFragment in turn spreads
     * PaginationInfoFragment for the page counters.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FootballNewsFeed(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language) { newsQueries { feed(input: { sport: FOOTBALL pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  language: \$language status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment } }"

    const val OPERATION_NAME: String = "FootballNewsFeed"
  }
}
