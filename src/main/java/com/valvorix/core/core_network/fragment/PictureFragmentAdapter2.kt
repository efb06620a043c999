/*
 * Converts the citizenship object of RefereeStatFragment. Its only field, picture, is itself an
 * object, handled by MainFieldAdapter3 and typed as PictureHolderFragment.Picture.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object PictureFragmentAdapter2 : Adapter<RefereeStatFragment.Citizenship> {
    private val RESPONSE_NAMES: List<String> = listOf("picture")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RefereeStatFragment.Citizenship {
        var picture: PictureHolderFragment.Picture? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes the nested adapter open and close the picture object around its own
                // field reads.
                0 -> picture = MainFieldAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // picture is required: if the key never appeared, missingField throws after the loop.
        if (picture == null) missingField(reader, "picture")
        return RefereeStatFragment.Citizenship(
            picture = picture,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefereeStatFragment.Citizenship,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefereeStatFragment.Citizenship,
    ) {
        // The name is written here, and the braces of the nested object come from obj(), mirroring
        // fromJson.
        writer.name("picture")
        MainFieldAdapter3.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
