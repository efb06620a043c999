/*
 * Builds a GraphQL query that fetches one tag by an identifier whose kind is set by idType, with
 * tab data in the requested language. IdLanguageInputAdapter writes the variables from this
 * instance. TagQueriesAdapter reads the reply into Data, then TagQueries, then Get, whose fields
 * come from TagShortFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdLanguageInputAdapter
import com.valvorix.core.core_network.adapter.TagQueriesAdapter
import com.valvorix.core.core_network.fragment.TagShortFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIdType

data class GetTagInfoQuery(
  val id: String,
  val idType: TagIdType,
  val language: Language,
) : Query<GetTagInfoQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // All three variables are declared non-null in the document (String!, TagIdType!, Language!),
    // so the adapter has to write each of them.
    IdLanguageInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TagQueriesAdapter.obj()

  data class Data(
    val tagQueries: TagQueries,
  ) : Query.Data

  data class TagQueries(
    val get: Get,
  )

  /**
   * __typename is requested beside the fragment spread, so the reply keeps the concrete server
   * type next to the fragment's fields.
   */
  data class Get(
    val __typename: String,
    val tagShortFragment: TagShortFragment,
  )

  companion object {
    /**
     * The get input uses only id and idType; language reaches the reply only through tabs(lang:
     * $language) inside the fragment, so that fragment line is what keeps the declared variable in
     * use.
     */
    internal val OPERATION_DOCUMENT: String
      get() =
        "query GetTagInfo(\$id: String!, \$idType: TagIdType!, \$language: Language!) { tagQueries { get(input: { idType: \$idType id: \$id } ) { __typename ...TagShortFragment } } }  fragment TagShortFragment on Tag { id hru type logo { url } tabs(lang: \$language) title { defaultValue } sport { id } statObject { __typename ... on statTeam { id } ... on statPlayer { id } ... on statTournament { id competitionFormat competitionType } } }"

    internal const val OPERATION_ID: String =
      "f55564b26bb78c0d0a489a43e6d4cc591abe007ed5538c576f963fa17d84e187"

    internal const val OPERATION_NAME: String = "GetTagInfo"
  }
    data class GetTagInfoData(
        val tagQueries: TagQueries,
    )

}
