/*
 * Reads and writes the ReactionsMutations selection of ReactionMutation, whose one required field
 * react is a nested object handled by ObjectAdapter wrapped with obj(). fromJson walks the names,
 * keeps the parsed react, and throws through missingField if it is absent. toJson always writes
 * the react object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ReactionMutation

object ReactAdapter2 : Adapter<ReactionMutation.ReactionsMutations> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionMutation.ReactionsMutations {

        var __react: ReactionMutation.React? = null

        while (true) {

            when (reader.selectName(FIELD_NAMES)) {

                0 -> __react = ObjectAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break

            }

        }

        // Past this check __react is non-null, so a ReactionsMutations is built only when the
        // response contains react.
        if (__react == null) {
            missingField(reader, "react")
        }

        return ReactionMutation.ReactionsMutations(

            react = __react

        )

    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionMutation.ReactionsMutations) {

        writer.name("react")

        ObjectAdapter.obj().toJson(writer, customScalarAdapters, value.react)

    }



    private val FIELD_NAMES = listOf("react") 

}
