/*
 * Describes the DeleteComment GraphQL mutation for the Apollo runtime. The three constructor
 * values become the operation's variables, which CommentWriter writes out, and DOCUMENT passes
 * them to the server as the delete input. The reply is read through
 * CommentsMutationsWrapperAdapter into Data. There both commentsMutations and its delete result
 * may be null, and a successful delete returns only the deleted id.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.CommentWriter
import com.valvorix.core.core_network.adapter.CommentsMutationsWrapperAdapter
import com.valvorix.core.core_network.type.ObjectClass

data class DeleteCommentMutation(
    val commentId: String,
    val objectId: String,
    val objectClass: ObjectClass,
) : Mutation<DeleteCommentMutation.Data> {
    override fun id(): String = "4f686cb4c18ffb4813cbc3cc4cdf0b1dbd03c1f7fcbd13a2bf9dbc317c6e52e6"

    override fun name(): String = "DeleteComment"

    override fun document(): String = DOCUMENT

    override fun adapter(): Adapter<Data> = CommentsMutationsWrapperAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withUnknownFields: Boolean) {
        CommentWriter.writeComment(writer, this, customScalarAdapters, withUnknownFields)
    }

    // Library flag; this operation always reports false.
    override val ignoreErrors: Boolean get() = false

    data class Data(val commentsMutations: CommentsMutations?) : Operation.Data

    data class CommentsMutations(
        val delete: Delete?,
    )

    data class Delete(
        val id: String,
    )

    companion object {
        /**
         * The document's variable names differ from the server's input keys: commentId is sent as
         * commentID, objectId as parentObjectID and objectClass as parentObjectClass. All three
         * are declared non-null, so each must be supplied.
         */
        val DOCUMENT: String
            get() =
            "mutation DeleteComment(\$commentId: ID!, \$objectId: ID!, \$objectClass: ObjectClass" +
                    "!) { commentsMutations { delete(input: { commentID: \$commentId " +
                    "parentObjectID: \$objectId parentObjectClass: \$objectClass } ) { id } } }"
    }
}
