/*
 * Describes a GraphQL mutation that marks a discussion thread as read up to a given time and
 * returns the thread id the server confirms. The class supplies the operation name, a fixed
 * identifier and the document text. It passes variable writing to ThreadReadInputAdapter and
 * response parsing to UserDiscussionsMutationsDataAdapter, and the nested data classes mirror the
 * document's selection set.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ThreadReadInputAdapter
import com.valvorix.core.core_network.adapter.UserDiscussionsMutationsDataAdapter

data class DiscussionReadCommentsMutation(val threadId: String, val setReadUntil: Any) : Mutation<DiscussionReadCommentsMutation.Data> {

    override fun id(): String {
        return "57db68f9d69285e192982a405c54bea6b8bafe16a543c82cfdf60f743239b442"
    }

    override fun document(): String = operationDocument()

    override fun name(): String = "DiscussionReadComments"

    /**
     * ThreadReadInputAdapter receives this whole instance; the document expects variables named
     * threadId and setReadUntil, the latter typed TimeSecond.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ThreadReadInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override val ignoreErrors: Boolean = false

    data class SetUserDiscussionRead(
        val threadID: String
    )

    data class UserDiscussionsMutations(
        val setUserDiscussionRead: SetUserDiscussionRead?
    )

    /**
     * Both levels are nullable, so a response with a null userDiscussionsMutations or
     * setUserDiscussionRead still parses, and callers must check each before reading threadID.
     */
    data class Data(
        val userDiscussionsMutations: UserDiscussionsMutations?
    ) : Mutation.Data

    override fun adapter(): Adapter<Data> {
        return UserDiscussionsMutationsDataAdapter.obj()
    }

    companion object {
        /**
         * Dollar signs are escaped so Kotlin keeps literal GraphQL variable names instead of
         * interpolating them, and the mutation's input object is built inline from the two
         * variables.
         */
        fun operationDocument(): String =
            "mutation DiscussionReadComments(\$threadId: ID!, \$setReadUntil: TimeSecond!) { " +
            "userDiscussionsMutations { " +
            "setUserDiscussionRead(input: { setReadUntil: \$setReadUntil threadID: \$threadId } ) { " +
            "threadID " +
            "} " +
            "} " +
            "}"
    }
    data class DiscussionReadCommentsData(
        val userDiscussionsMutations: UserDiscussionsMutations?,
    )

}
