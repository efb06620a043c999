/*
 * Builds a GraphQL query that looks up one blog by id and returns its short info through
 * BlogShortInfoFragment. IdInputAdapter10 writes the id as the $id variable, the companion
 * supplies the query text, and BlogsQueriesAdapter builds the Data → BlogsQueries → Get result.
 * Equality and hashing use only id.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.BlogsQueriesAdapter
import com.valvorix.core.core_network.adapter.IdInputAdapter10
import com.valvorix.core.core_network.fragment.BlogShortInfoFragment

class GetBlogInfoQuery(
  val id: String,
) : Query<GetBlogInfoQuery.Data> {
  private var optional: Boolean = false

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The whole query is passed, so the adapter reads id from it.
    IdInputAdapter10.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = BlogsQueriesAdapter.obj()

  override fun document(): String = BlogQueryDocument.queryText()

  override val ignoreErrors: Boolean get() = optional

  override fun name(): String = "GetBlogInfo"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetBlogInfoQuery) return false
    return id == other.id
  }

  override fun hashCode(): Int = id.hashCode()

  override fun id(): String = "ab213d0a7bc3bb6ec217ebf08af4a63864391a79fceebe4510affdd09bfe0ff9"

  override fun toString(): String = "GetBlogInfoQuery(id=$id)"

  /**
   * blogsQueries and get are both nullable, so callers need two null checks before reaching
   * blogShortInfoFragment, which is itself non-null.
   */
  data class Data(
    val blogsQueries: BlogsQueries?,
  ) : Query.Data

  data class BlogsQueries(
    val get: Get?,
  )

  data class Get(
    val __typename: String,
    val blogShortInfoFragment: BlogShortInfoFragment,
  )

  companion object BlogQueryDocument {
    /**
     * The id is sent as a required ID input, and the text carries the fragment definition that the
     * top selection spreads.
     */
    fun queryText(): String = "query GetBlogInfo(\$id: ID!) {" +
        " blogsQueries {" +
        " get(input: { id: \$id } ) {" +
        " __typename" +
        " ...BlogShortInfoFragment" +
        " }" +
        " }" +
        " }" +
        "  fragment BlogShortInfoFragment on Blog {" +
        " id" +
        " title" +
        " avatar {" +
        " url" +
        " }" +
        " subscribersCount" +
        " description" +
        " founder {" +
        " id" +
        " name" +
        " }" +
        " }"
  }
}
