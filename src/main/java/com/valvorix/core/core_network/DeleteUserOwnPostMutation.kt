/*
 * Defines the GraphQL mutation that deletes a post by its ID, for an Apollo client to run. The
 * client writes the postId variable through serializeVariables, which hands the job to
 * PostIdWriter. It sends document() or id(), then parses the reply with the adapter built from
 * PostMutationsAdapter into Data. In Data, the postMutations and delete levels may each be null,
 * while Delete.id never is. Equality and hashing use postId alone, so two instances for the same
 * post compare equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PostIdWriter
import com.valvorix.core.core_network.adapter.PostMutationsAdapter

class DeleteUserOwnPostMutation(
    val postId: String,
) : Mutation<DeleteUserOwnPostMutation.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The whole mutation is handed to PostIdWriter as it, so the writer reads postId from this
        // instance rather than receiving the string directly.
        this.let { PostIdWriter.writePostId(writer, it, customScalarAdapters, withDefaultValues) }
    }

    override fun adapter(): Adapter<Data> = PostMutationsAdapter.obj(false)

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "DeleteUserOwnPostMutation"

    override fun id(): String = "e86f316bebcccac9c60b834ed22ab895cd406e0c99ac7df04d6ad2e537fbee97"

    override val ignoreErrors: Boolean get() = bypassCache

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteUserOwnPostMutation) return false
        if (postId != other.postId) return false

        return true
    }

    override fun hashCode(): Int = postId.hashCode()

    override fun toString(): String = "DeleteUserOwnPostMutation(postId=$postId)"

    class Data(
        val postMutations: PostMutations?,
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (postMutations != other.postMutations) return false

            return true
        }

        /**
         * Data(null).hashCode() is 0, because hashCode on a null Kotlin reference yields 0.
         */
        override fun hashCode(): Int = postMutations.hashCode()

        override fun toString(): String = "Data(postMutations=$postMutations)"
    }

    class PostMutations(
        val delete: Delete?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostMutations) return false
            if (delete != other.delete) return false

            return true
        }

        override fun hashCode(): Int = delete.hashCode()

        override fun toString(): String = "PostMutations(delete=$delete)"
    }

    class Delete(
        val id: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Delete) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int = id.hashCode()

        override fun toString(): String = "Delete(id=$id)"
    }

    /**
     * ignoreErrors reads this private flag on every access through its getter, and the flag starts
     * false.
     */
    private var bypassCache = false

    companion object {
        /**
         * The dollar signs are escaped so Kotlin does not interpolate them. The server receives
         * $postId, declared ID!, so a value is always required.
         */
        val QUERY_DOCUMENT: String
            get() = "mutation DeleteUserOwnPostMutation(\$postId: ID!) { postMutations { delete(input: { id: \$postId } ) { id } } }"
    }
}
