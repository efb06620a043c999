/*
 * Applies a reaction of a given type to an object, identified by its id and object class, and
 * reads back the object's like count. ReactionInputAdapter writes the three variables, and
 * ReactionsMutationsAdapter2 parses the reply through obj(). The document builds the react input
 * from the variables and maps objectId onto the objectID field.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ReactionInputAdapter
import com.valvorix.core.core_network.adapter.ReactionsMutationsAdapter2
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionTypeInput

/**
 * All three arguments are required, matching the non-null variables of the document. An object is
 * addressed by the pair of objectId and objectClass, not by the id alone.
 */
class ReactionMutation(
    val objectId: String,
    val objectClass: RatingLikesObjectClass,
    val reactionType: ReactionTypeInput,
) : Mutation<ReactionMutation.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        ReactionInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = ReactionsMutationsAdapter2.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "9fc73eaf3bb85a6d40625fba8d30b3d25d8dd9ceef4e8072c07498b955ef5dc3"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "mutation Reaction(\$objectId: String!, \$objectClass: RatingLikesObjectClass!, \$reactionType: ReactionTypeInput!) { reactionsMutations { react(input: { reactionType: \$reactionType objectID: \$objectId objectClass: \$objectClass } ) { object { likeCount } } } }"

        const val OPERATION_NAME: String = "Reaction"
    }

    data class Data(
        val reactionsMutations: ReactionsMutations,
    ) : Mutation.Data

    /**
     * object is a Kotlin keyword, so the property name is escaped with backticks to match the
     * response field.
     */
    data class React(
        val `object`: ReactedObject,
    )

    /**
     * likeCount is the value the server returns in reply to this mutation, so callers can show the
     * new count without making another request.
     */
    data class ReactedObject(
        val likeCount: Int,
    )

    data class ReactionsMutations(
        val react: React,
    )
}
