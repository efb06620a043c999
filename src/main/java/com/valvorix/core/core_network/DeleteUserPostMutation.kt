/*
 * Describes a GraphQL mutation that deletes one post by its id and plugs into Apollo's operation
 * contract. The client calls serializeVariables to write the id variable, sends the document text
 * with name() and id(), and decodes the reply with the adapter returned by adapter().
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PostMutationsAdapter2
import com.valvorix.core.core_network.adapter.IdInputAdapter9

/**
 * The id constructor value is the only variable and is part of data-class equality, so two
 * instances with the same id compare equal.
 */
public data class DeleteUserPostMutation(
    public val id: String,
) : com.apollographql.apollo3.api.Mutation<DeleteUserPostMutation.Data> {
    // Not part of equals/hashCode and never set here, so c() returns false.
    private var flag: Boolean = false

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writing the variable is left to IdInputAdapter9, which receives this whole instance;
        // withDefaultValues is passed through unchanged.
        IdInputAdapter9.writeId(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        PostMutationsAdapter2.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean get() = flag

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    public data class Data(
        public val postMutations: PostMutations?,
    ) : com.apollographql.apollo3.api.Operation.Data

    public data class PostMutations(
        public val delete: GetMatchSeasonQuery.MatchSeasonSeason?,
    )

    public data class Delete(
        public val id: String,
    )

    public companion object {
        /**
         * The dollar signs are escaped so Kotlin does not interpolate them, which leaves the
         * literal GraphQL variable $id in the text. That variable is then passed as the id field
         * of delete's input object.
         */
        public val OPERATION_DOCUMENT: String =
            "mutation DeleteUserPost(\$id: ID!) { postMutations { delete(input: { id: \$id } ) { id } } }"

        public const val OPERATION_ID: String =
            "8bea052c59b842bba6132a2c0ed224d892988071b867b3a345d874238b68a2cf"

        public const val OPERATION_NAME: String = "DeleteUserPost"
    }
}
