/*
 * Converts GetTagPersonHeaderDataByIdQuery.Citizenship, made of a required name string and a
 * required picture object decoded by MainFieldAdapter. fromJson collects both values in any order
 * and checks that they are present only after the name loop ends. toJson writes name and then
 * picture inside an object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

import java.io.IOException

public object NamePictureAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Citizenship> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "picture")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Citizenship {
        var name: String? = null
        var picture: GetTagPersonHeaderDataByIdQuery.Picture? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Without nullable(), the picture value is read as an object, unlike the optional
                // nested fields in the other adapters here.
                1 -> picture = MainFieldAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either name or picture never appeared, missingField throws. Because name is checked
        // first, a response lacking both fields reports name.
        return GetTagPersonHeaderDataByIdQuery.Citizenship(
            name = name ?: missingField(reader, "name"),
            picture = picture ?: missingField(reader, "picture")
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTagPersonHeaderDataByIdQuery.Citizenship) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("picture")
        MainFieldAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
