/*
 * Describes the AddReactionsToContent GraphQL mutation for the Apollo client. The four constructor
 * values become the operation's variables, written by ReactionAdapter, and the reply is parsed by
 * ReactionsMutationsAdapter into Data. The client reads the query text, name and ID from the
 * companion object's constants. equals and hashCode cover all four variables, so two instances
 * with the same values count as the same operation.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ReactionAdapter
import com.valvorix.core.core_network.adapter.ReactionsMutationsAdapter
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionTypeInput

class AddReactionsToContentMutation(
  val id: String,
  val reactionType: ReactionTypeInput,
  val objectType: RatingLikesObjectClass,
  val `value`: Int,
) : Mutation<AddReactionsToContentMutation.Data> {
  override val ignoreErrors: Boolean = false

  override fun adapter(): Adapter<Data> = ReactionsMutationsAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ReactionAdapter.writeReaction(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddReactionsToContentMutation) return false
    if (id != other.id) return false
    if (reactionType != other.reactionType) return false
    if (objectType != other.objectType) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the four fields with the usual 31 multiplier, in the same order that equals
    // compares them.
    var __h = id.hashCode()
    __h = 31 * __h + reactionType.hashCode()
    __h = 31 * __h + objectType.hashCode()
    __h = 31 * __h + value.hashCode()
    return __h
  }

  override fun toString(): String =
      "AddReactionsToContentMutation(id=$id, reactionType=$reactionType, objectType=$objectType, value=$value)"

  /**
   * Data, ReactionsMutations and React mirror the selection set, so the response yields only the
   * reacted object's objectID.
   */
  data class Data(
    val reactionsMutations: ReactionsMutations,
  ) : Mutation.Data

  data class ReactionsMutations(
    val react: React,
  )

  data class React(
    val objectID: String,
  )

  companion object {
    const val OPERATION_ID: String = "721fa57e3997bc06603d936bc44bc6543917cd9838736a57ac1b9e537dcf2761"

    /**
     * The variables are renamed inside the input: $id fills objectID and $objectType fills
     * objectClass, while reactionType and value pass through under their own names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddReactionsToContent(\$id: ID!, \$reactionType: ReactionTypeInput!, \$objectType: RatingLikesObjectClass!, \$value: Int!) { reactionsMutations { react(input: { reactionType: \$reactionType value: \$value objectID: \$id objectClass: \$objectType } ) { objectID } } }"

    const val OPERATION_NAME: String = "AddReactionsToContent"
  }
}
