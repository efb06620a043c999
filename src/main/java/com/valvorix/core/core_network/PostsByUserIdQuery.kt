package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PostFilterInputAdapter
import com.valvorix.core.core_network.adapter.PostQueriesAdapter4
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.DocumentStatus
import com.valvorix.core.core_network.type.Language

class PostsByUserIdQuery(
    val language: Optional<Language?> = Optional.Absent,
    val authorId: List<String>,
    val pageNumber: Int,
    val pageSize: Int,
    val postStatus: Optional<DocumentStatus?> = Optional.Absent,
) : Query<PostsByUserIdQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        PostFilterInputAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = PostQueriesAdapter4.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "a0dcf2e3ea0a81cf4de0ec9cd5fdf35ea9ca71304eb04ce65749ad468eb72bd0"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query PostsByUserId(\$language: Language, \$authorId: [String!]!, \$pageNumber: Int!, \$pageSize: Int!, \$postStatus: DocumentStatus) { postQueries }"

        const val OPERATION_NAME: String = "PostsByUserId"
    }

    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    data class Feed(
        val typename: String,
        val tcPostMainFeedFragment: PostMainFeedFragment,
    )

    data class PostQueries(
        val feed: Feed?,
    )
}
