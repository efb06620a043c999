/*
 * Fetches the popular non-editorial post feed, fixed to page 1 with seven items, filtered by
 * minimum rating, language and an optional sport. The three constructor values are written as
 * $minRating, $language and $sport by serializeVariables. The response adapter maps the reply into
 * the nested classes, from PostQueries down to Item and its parts. sport is Optional because the
 * document declares $sport as SportID without "!", while language and minRating are required.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetBestPostsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetBestPostsQuery_VariablesAdapter
import com.valvorix.core.core_network.type.Language

/**
 *  Get top 7 posts
 */
data class GetBestPostsQuery(
    val sport: Optional<Any?>,
    val language: Language,
    val minRating: Int,
) : Query<GetBestPostsQuery.Data> {
    /**
     * This data class corresponds to the GraphQL Query response.
     */
    data class Data(val postQueries: PostQueries) : Operation.Data

    /**
     * feedNonEditorialPopular is nullable, so callers must handle a missing feed as well as an
     * empty one.
     */
    data class PostQueries(val feedNonEditorialPopular: FeedNonEditorialPopular?)

    /**
     * items is non-null but may be empty; the request asks for pageSize 7.
     */
    data class FeedNonEditorialPopular(val items: List<Item>)

    /**
     * Only id, commentsCount and reactions are non-null; title, blog, author and publicationTime
     * may each be null, and publicationTime is typed Any?, so callers must cast it.
     */
    data class Item(
        val id: String,
        val title: Title?,
        val blog: Blog?,
        val author: List<Author>?,
        val publicationTime: Any?,
        val commentsCount: Int,
        val reactions: Reactions,
    )

    /**
     * defaultValue can be null even when Title exists, so a missing title has two shapes.
     */
    data class Title(val defaultValue: String?)

    data class Blog(val id: String, val title: String)

    /**
     * Each author entry's user can be null, even when the author list is present.
     */
    data class Author(val user: User?)

    /**
     * User info
     */
    data class User(val id: String, val name: String)

    /**
     * Only likeCount is requested from reactions.
     */
    data class Reactions(val likeCount: Int)

    /**
     * Page 1, pageSize 7 and the ByPage shape are literals inside this string, not variables, so
     * changing them means editing the document itself.
     */
    @Suppress("unused")
    companion object {
        /**
         * The raw GraphQL document, as an inlined String.
         */
        fun query(): String = "query GetBestPosts(\$sport: SportID, \$language: Language!, \$minRating: Int!) { postQueries { feedNonEditorialPopular(input: { pagination: { ByPage: { page: 1 pageSize: 7 }  }  minRating: \$minRating language: \$language sport: \$sport } ) { items { id title { defaultValue } blog { id title } author { user { id name } } publicationTime commentsCount reactions { likeCount } } } } }"
    }

    /**
     * This query's operation ID.
     */
    override fun id(): String = "970f44114fab5c1ee1e565b53b7a7f0cd25fb950f6deaf37955ec13ad8d08c57"

    /**
     * The GraphQL document corresponding to this query.
     */
    override fun document(): String = query()

    /**
     * This query's operation name, "GetBestPosts".
     */
    override fun name(): String = "GetBestPosts"

    /**
     * obj() wraps the response adapter to read a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = GetBestPostsQuery_ResponseAdapter.obj()

    override val ignoreErrors: Boolean get() = _hasBeenSkipped

    private var _hasBeenSkipped: Boolean = false

    /**
     * Writes sport, language and minRating, and passes withDefaultValues through to the variables
     * adapter unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean): Unit = GetBestPostsQuery_VariablesAdapter.write(writer, this,
        customScalarAdapters, withDefaultValues)
}
