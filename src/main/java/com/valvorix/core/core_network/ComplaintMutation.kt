/*
 * Builds a GraphQL mutation that files a complaint of type REPORT against an object, for the
 * Apollo Kotlin client to run. The client reads id, document and name from the companion
 * constants. It then calls serializeVariables, so ReportInputAdapter writes this instance's fields
 * as the operation variables. It decodes the reply through the adapter into Data, whose nested
 * classes end at the complaint's status.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ComplaintsMutationsAdapter
import com.valvorix.core.core_network.adapter.ReportInputAdapter
import com.valvorix.core.core_network.type.ComplaintContentStatus
import com.valvorix.core.core_network.type.ObjectClass

/**
 * Optional on the two parent fields lets a caller leave them unset or set them to null, which
 * matches the nullable $parentObjectId and $parentObjectClass in the document; id, objectClass and
 * reason are required there.
 */
public data class ComplaintMutation(
    public val id: String,
    public val objectClass: ObjectClass,
    public val parentObjectId: Optional<String?>,
    public val parentObjectClass: Optional<ObjectClass?>,
    public val reason: String,
) : Mutation<ComplaintMutation.Data> {
    private var __ignoreErrors: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override val ignoreErrors: Boolean get() = __ignoreErrors

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // ReportInputAdapter receives the whole mutation, so the variable names it writes must
        // stay equal to those declared in OPERATION_DOCUMENT.
        ReportInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = ComplaintsMutationsAdapter.obj()

    public data class Data(
        public val complaintsMutations: ComplaintsMutations?,
    ) : Operation.Data

    public data class ComplaintsMutations(
        public val createComplaint: CreateComplaint,
    )

    public data class CreateComplaint(
        public val status: ComplaintContentStatus,
    )

    public companion object {
        public const val OPERATION_ID: String =
            "e316e37e33e21e33f3c256556d9be0550fc6994ccdf1cdb4df89a2b7ca3451b6"

        public val OPERATION_DOCUMENT: String
            get() = "mutation Complaint(\$id: ID!, \$objectClass: ObjectClass!, \$parentObjectId: ID, \$parentObjectClass: ObjectClass, \$reason: String!) { complaintsMutations { createComplaint(input: { type: REPORT objectID: \$id objectClass: \$objectClass parentObjectID: \$parentObjectId parentObjectClass: \$parentObjectClass reason: \$reason } ) { status } } }"

        public const val OPERATION_NAME: String = "Complaint"
    }
}
