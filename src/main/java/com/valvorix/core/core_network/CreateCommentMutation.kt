/*
 * Describes a GraphQL mutation for the Apollo runtime that creates a comment on an object
 * identified by objectClass and objectId, optionally as a reply to parentId. Apollo writes the
 * four constructor values through serializeVariables and sends the text from document(). It then
 * decodes the reply with the CommentsMutationsAdapter2 adapter into Data, whose nested Create
 * carries the new comment as a CommentFragment. equals, hashCode and toString cover exactly the
 * four variables.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.CommentInputWriter
import com.valvorix.core.core_network.adapter.CommentsMutationsAdapter2
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.type.ObjectClass

class CreateCommentMutation(
    val objectClass: ObjectClass,
    val objectId: String,
    val parentId: Optional<String?> = Optional.Absent,
    val text: String,
) : Mutation<CreateCommentMutation.Data> {

    /**
     * Root of the decoded response; commentsMutations is nullable, so callers must handle null
     * before reaching create.
     */
    data class Data(
        val commentsMutations: CommentsMutations?,
    ) : Mutation.Data

    data class CommentsMutations(
        val create: Create,
    )

    /**
     * __typename is requested next to ...CommentFragment in the document, and the fragment's
     * fields are held as one CommentFragment value rather than copied onto this class.
     */
    data class Create(
        val __typename: String,
        val commentFragment: CommentFragment,
    )

    override fun id(): String {
        return "ed8b446868f685cf22660cff3f578e1c1d1e8794ef9a7b455708ee15d670f026"
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun name(): String {
        return "CreateComment"
    }

    /**
     * Hands the whole variables object to CommentInputWriter, passing this so it can read
     * objectClass, objectId, parentId and text; withDefaultValues is forwarded unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        CommentInputWriter.write(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> {
        return CommentsMutationsAdapter2.obj()
    }

    // Never set, so this always reports false.
    private val flag: Boolean = false

    override val ignoreErrors: Boolean get() {
        return flag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCommentMutation) return false

        if (objectClass != other.objectClass) return false
        if (objectId != other.objectId) return false
        if (parentId != other.parentId) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, in the same order, multiplying by 31 at
     * each step, so equal mutations always hash alike.
     */
    override fun hashCode(): Int {
        var result = objectClass.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String = "CreateCommentMutation(objectClass=$objectClass, objectId=$objectId, parentId=$parentId, text=$text)"

    companion object {
        fun document(): String {
            // Besides the mutation, the string holds every fragment CommentFragment depends on
            // (UserShortDataFragment, ParentCommentFragment, ReactionsFragment), so the document
            // is complete on its own; a field added or removed here must match what the adapter
            // decodes.
            return "mutation CreateComment(\$objectClass: ObjectClass!, \$objectId: ID!, \$parentId: ID, \$text: String!) { commentsMutations { create(input: { objectClass: \$objectClass objectId: \$objectId parentId: \$parentId text: \$text } ) { __typename ...CommentFragment } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment } text }"
        }
    }

}
