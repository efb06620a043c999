/*
 * Defines an Apollo GraphQL query that loads one page of the news feed, selected by a single
 * NewsFeedInput. serializeVariables passes the query to InputAdapter2 to write the input variable.
 * NewsQueriesAdapter2, wrapped with obj(), parses the response into Data, NewsQueries and Feed.
 * The feed's item and pagination fields are kept in the NewsMainFeedFragment class instead of
 * being copied onto Feed.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.InputAdapter2
import com.valvorix.core.core_network.adapter.NewsQueriesAdapter2
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.type.NewsFeedInput

/**
 * The whole filter travels as one required NewsFeedInput! variable, so its field layout is set by
 * that input type and its writer.
 */
data class MultipleTagNewsFeedQuery(
    val input: NewsFeedInput,
) : Query<MultipleTagNewsFeedQuery.Data> {

    private val canBeBatched: Boolean = false

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        InputAdapter2.writeInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = NewsQueriesAdapter2.obj()

    override fun document(): String = queryDocument

    override fun id(): String = "46e205f38a2790f092dd135278871865c4081305082c30cecdc87370244bfc70"

    override fun name(): String = "MultipleTagNewsFeed"

    override val ignoreErrors: Boolean get() = canBeBatched

    data class Data(
        val newsQueries: NewsQueries
    ): Query.Data

    data class NewsQueries(
        val feed: Feed,
    )

    /**
     * __typename is kept beside the fragment data because the query selects it explicitly next to
     * the fragment spread.
     */
    data class Feed(
        val __typename: String,
        val newsMainFeedFragment: NewsMainFeedFragment,
    )

    companion object {
        /**
         * NewsMainFeedFragment spreads PaginationInfoFragment, so both fragment definitions must
         * be in this document for the server to resolve the spreads.
         */
        val queryDocument: String
            get() = "query MultipleTagNewsFeed(\$input: NewsFeedInput!) { newsQueries { feed(input: \$input) { __typename ...NewsMainFeedFragment } } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize firstPage lastPage totalItemsCount }  fragment NewsMainFeedFragment on NewsFeedPage { items { id title { defaultValue } sports { name { defaultValue } } publicationTime commentsCount isMain isMainSection label link mainPhoto { webp(quality: 85) } } paginationInfo { __typename ...PaginationInfoFragment } }"
    }
}
