/*
 * Converts an ad entry of a body list, BodyListContainer.OnBodyAd, to and from JSON using three
 * fields. Only size is required: name and platforms stay null both when the key is absent and when
 * its value is JSON null, while a missing size throws via missingField. toJson writes all three
 * keys every time and emits null for the optional ones.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.valvorix.core.core_network.type.BodyAdSize
import com.valvorix.core.core_network.type.BodyParagraphPlatform
import com.valvorix.core.core_network.type.adapter.BodyAdSizeAdapter
import com.valvorix.core.core_network.type.adapter.BodyParagraphPlatformAdapter

object PlatformAdAdapter : Adapter<BodyListContainer.OnBodyAd> {
    private val FIELD_NAMES = listOf("name", "platforms", "size")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyListContainer.OnBodyAd {
        var name: String? = null
        var platforms: List<BodyParagraphPlatform>? = null
        var size: BodyAdSize? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() wraps the list, so a null array is accepted, but each element of a
                // present array still goes through BodyParagraphPlatformAdapter.
                1 -> platforms =
                    BodyParagraphPlatformAdapter.list().nullable().fromJson(reader, customScalarAdapters)

                // Unlike the two fields above, size is read without a nullable wrapper, and the
                // elvis check below only catches the key never appearing.
                2 -> size = BodyAdSizeAdapter.fromJson(reader, customScalarAdapters)
                else -> return BodyListContainer.OnBodyAd(
                    name = name,
                    platforms = platforms,
                    size = size ?: missingField(reader, "size")
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyListContainer.OnBodyAd) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("platforms")
        BodyParagraphPlatformAdapter.list().nullable().toJson(writer, customScalarAdapters, value.platforms)
        writer.name("size")
        BodyAdSizeAdapter.toJson(writer, customScalarAdapters, value.size)
    }
}
