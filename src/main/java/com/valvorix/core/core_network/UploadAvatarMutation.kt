/*
 * Describes a GraphQL mutation with no variables that asks picturesMutations.uploadByFile for an
 * upload URL. The picture type AVATAR is fixed inside the document text, so serializeVariables
 * writes nothing. The reply is parsed by PicturesMutationsAdapter into Data, then
 * PicturesMutations, then UploadByFile.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.PicturesMutationsAdapter

class UploadAvatarMutation : Mutation<UploadAvatarMutation.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {}

    override fun name(): String = "UploadAvatar"

    data class Data(val picturesMutations: PicturesMutations?) : Mutation.Data
    data class PicturesMutations(val uploadByFile: UploadByFile)
    /**
     * uploadURL is typed Any, so callers must cast whatever value the adapter produced for that
     * field.
     */
    data class UploadByFile(val uploadURL: Any)

    override fun adapter(): Adapter<UploadAvatarMutation.Data> = PicturesMutationsAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override val ignoreErrors: Boolean = false

    /**
     * With no fields, every instance is equal to any other instance of the same runtime class.
     * hashCode on the next line uses only the class, which keeps hashing consistent with this
     * equality.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        val OPERATION_ID: String =
            "9ba0638cc55266f17210589ad74cd87045fa0c3c2372915a60e02c949ba71abc"

        val OPERATION_DOCUMENT: String =
            "mutation UploadAvatar { picturesMutations { uploadByFile(input: { type: AVATAR } ) { uploadURL } } }"
    }
}
