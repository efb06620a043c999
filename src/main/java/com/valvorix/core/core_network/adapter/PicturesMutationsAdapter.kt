/*
 * Reads and writes the data of UploadAvatarMutation, whose only field picturesMutations is an
 * optional object decoded and encoded by UploadByFileAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.UploadAvatarMutation

object PicturesMutationsAdapter : Adapter<UploadAvatarMutation.Data> {
    private val RESPONSE_NAMES = listOf("picturesMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.Data {
        var picturesMutations: UploadAvatarMutation.PicturesMutations? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null, and since no missingField check follows,
                // a response of {} also gives a Data with picturesMutations null.
                0 -> picturesMutations =
                    UploadByFileAdapter.obj().nullable(
                    ).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UploadAvatarMutation.Data(
            picturesMutations = picturesMutations
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UploadAvatarMutation.Data
    ) {
        // The key is always written, as an explicit null when picturesMutations is null, so
        // decoding {} and encoding the result gives a null-valued entry rather than an empty
        // object.
        writer.name("picturesMutations")
        UploadByFileAdapter.obj().nullable(
        ).toJson(writer, customScalarAdapters, value.picturesMutations)
    }
}
