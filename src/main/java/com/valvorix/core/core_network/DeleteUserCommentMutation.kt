/*
 * Builds a GraphQL mutation that deletes one comment, identified by its own ID plus the ID and
 * class of the object it is attached to. The three constructor values become the operation
 * variables $commentId, $objectId and $objectClass through CommentObjectAdapter. The reply is read
 * by AdminMutationsAdapter into Data, then AdminMutations, then CommentsMutations.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.AdminMutationsAdapter
import com.valvorix.core.core_network.adapter.CommentObjectAdapter
import com.valvorix.core.core_network.type.ObjectClass

data class DeleteUserCommentMutation(
  val commentId: String,
  val objectId: String,
  val objectClass: ObjectClass,
) : Mutation<DeleteUserCommentMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The whole instance is passed, so the adapter reads all three values from it; the names it
    // writes must match the variables the document declares.
    CommentObjectAdapter.writeCommentObject(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AdminMutationsAdapter.obj()

  data class Data(
    val adminMutations: AdminMutations,
  ) : Mutation.Data

  data class AdminMutations(
    val commentsMutations: CommentsMutations,
  )

  data class CommentsMutations(
    val delete: Boolean?,
  )

  companion object {
    /**
     * The getter returns the same literal on every read; the escaped dollar signs keep the GraphQL
     * variables from being read as Kotlin string templates.
     */
    internal val OPERATION_DOCUMENT: String
      get() =
        "mutation DeleteUserComment(\$commentId: ID!, \$objectId: ID!, \$objectClass: ObjectClass!) { adminMutations { commentsMutations { delete(input: { ID: \$commentId ParentObjectID: \$objectId ParentObjectClass: \$objectClass } ) } } }"

    internal const val OPERATION_ID: String =
      "8b90821b8a2e6734c4cbb921ba4b253633006da9657720f40fa6b6b241d963c2"

    internal const val OPERATION_NAME: String = "DeleteUserComment"
  }
    data class DeleteUserCommentAdminMutations(
        val commentsMutations: CommentsMutations,
    )

}
