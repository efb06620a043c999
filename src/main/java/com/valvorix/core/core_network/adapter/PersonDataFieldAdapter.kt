/*
 * Converts GetTagPersonHeaderDataByIdQuery.TagQueries to and from JSON through one required field,
 * personData. The nested object is read and written by ArticleAdapter wrapped with obj(), and this
 * adapter expects to be called already inside the enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object PersonDataFieldAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.TagQueries> {
    private val RESPONSE_NAMES = listOf("personData")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagPersonHeaderDataByIdQuery.TagQueries {
        // Stays null until the personData key is matched, and that lets the check after the loop
        // spot an absent field.
        var _personData: GetTagPersonHeaderDataByIdQuery.PersonData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() turns ArticleAdapter into an adapter that reads the nested JSON object
                // itself, including its braces.
                0 -> _personData = ArticleAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // Without personData, missingField raises an error rather than building TagQueries with a
        // missing value.
        return GetTagPersonHeaderDataByIdQuery.TagQueries(
            personData = _personData ?: missingField(reader, "personData")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagPersonHeaderDataByIdQuery.TagQueries
    ) {
        writer.name("personData")
        // personData is non-null in the model, so it is written directly with no nullable wrapper.
        ArticleAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.personData
        )
    }
}
