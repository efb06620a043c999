/*
 * Builds a paged news feed query. Page number and page size are required. The sport list, tag ids,
 * language and the two main-flag filters are Optional and default to Absent.
 * FilterInputAdapter.writeInput writes these fields as variables. The document folds them into one
 * feed input, with status fixed to PUBLISHED, and NewsQueriesAdapter4 parses the reply through
 * obj().
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FootballNewsFeedQuery.Feed
import com.valvorix.core.core_network.adapter.FilterInputAdapter
import com.valvorix.core.core_network.adapter.NewsQueriesAdapter4
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * Optional.Absent leaves a variable unset, while Optional.Present(null) supplies an explicit null;
 * how each case is written is up to FilterInputAdapter. For example, pageNumber 2 and pageSize 20
 * become pagination ByPage with page 2 and pageSize 20 inside the feed input.
 */
class NewsFeedQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val sport: Optional<List<SportID>?> = Optional.Absent,
    val tagId: Optional<TagIDsInput?> = Optional.Absent,
    val language: Optional<Language?> = Optional.Absent,
    val isMain: Optional<Boolean?> = Optional.Absent,
    val isMainInSection: Optional<Boolean?> = Optional.Absent,
) : Query<NewsFeedQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        FilterInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = NewsQueriesAdapter4.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "2ac29d1afc302797344b32ea1b480e0f8e3701beb79b347d49c1d9d8fda643f9"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query NewsFeed(\$pageNumber: Int!, \$pageSize: Int!, \$sport: [SportID!], \$tagId: TagIDsInput, \$language: Language, \$isMain: Boolean, \$isMainInSection: Boolean) { newsQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  language: \$language tag: \$tagId isMain: \$isMain isMainInSection: \$isMainInSection status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment } }"

        const val OPERATION_NAME: String = "NewsFeed"
    }

    /**
     * newsQueries is typed with FootballNewsFeedQuery.NewsQueries. Feed is imported from that
     * query too, so the parsed result has that query's shape.
     */
    data class Data(
        val newsQueries: FootballNewsFeedQuery.NewsQueries,
    ) : Query.Data

    data class NewsQueries(
        val feed: Feed,
    )
}
