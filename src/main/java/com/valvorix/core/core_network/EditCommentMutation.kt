/*
 * Describes a GraphQL mutation that changes a comment's text. The four constructor values fill the
 * query's variables, serializeVariables passes them to CommentInputAdapter3 for writing, and
 * adapter() supplies the parser that turns the reply into Data. The server returns only the edited
 * comment's id, under commentsMutations.editText. Equality, hashing and toString cover exactly
 * those four values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.CommentInputAdapter3
import com.valvorix.core.core_network.adapter.CommentsMutationsAdapter3
import com.valvorix.core.core_network.type.ObjectClass

class EditCommentMutation(
    val commentId: String,
    val objectId: String,
    val objectClass: ObjectClass,
    val text: String
) : Mutation<EditCommentMutation.Data> {
    companion object {
        fun operationDocument(): String {
            // The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers rather
            // than string templates. The variables map onto the input fields commentID,
            // parentObjectID, parentObjectClass and text.
            return "mutation EditComment(\$commentId: ID!, \$objectId: ID!, \$objectClass: ObjectClass!, \$text: String!) { commentsMutations { editText(input: { commentID: \$commentId parentObjectID: \$objectId parentObjectClass: \$objectClass text: \$text } ) { id } } }"
        }
    }

    override fun document(): String {
        return operationDocument()
    }

    override fun name(): String {
        return "EditComment"
    }

    override fun id(): String {
        return "146b27dcf9fd6de8fd5316f540215d658286aa2b81fc99ab32a12a5bcd9fb2a2"
    }

    private var isFlagSet: Boolean = false

    /**
     * Reads isFlagSet, which is initialised to false.
     */
    override val ignoreErrors: Boolean get() {
        return isFlagSet
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes the operation itself along with the writer, so all four variable values reach the
        // adapter.
        CommentInputAdapter3.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> {
        return CommentsMutationsAdapter3.obj()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditCommentMutation) return false

        if (commentId != other.commentId) return false
        if (objectId != other.objectId) return false
        if (objectClass != other.objectClass) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, in declaration order. Each step
        // multiplies the running value by 31 before adding the next field's hash, so equal
        // instances always hash alike.
        var result = commentId.hashCode()
        result = 31 * result + objectId.hashCode()
        result = 31 * result + objectClass.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "EditCommentMutation(commentId=$commentId, objectId=$objectId, objectClass=$objectClass, text=$text)"
    }

    /**
     * Both nested levels are nullable, so callers must handle a reply with no commentsMutations or
     * no editText.
     */
    data class Data(
        val commentsMutations: CommentsMutations?
    ) : Operation.Data

    data class CommentsMutations(
        val editText: EditText?
    )

    data class EditText(
        val id: String
    )
    data class EditCommentCommentsMutations(
        val editText: EditText?,
    )

}
