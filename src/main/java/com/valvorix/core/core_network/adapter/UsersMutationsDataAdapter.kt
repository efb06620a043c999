package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.EditProfileMutation

/**
 * Reads and writes EditProfileMutation.Data, whose single optional field usersMutations is
 * delegated to UpdateProfileAdapter wrapped with obj() and nullable(). The caller opens and closes
 * the enclosing object.
 */
object UsersMutationsDataAdapter : Adapter<EditProfileMutation.Data> {
    private val RESPONSE_NAMES = listOf("usersMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileMutation.Data {
        var _usersMutations: EditProfileMutation.UsersMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null through as Kotlin null, and obj() opens the nested
                // object before UpdateProfileAdapter reads it.
                0 -> _usersMutations = UpdateProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing usersMutations key is not an error; the Data is built with null.
        return EditProfileMutation.Data(
            usersMutations = _usersMutations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditProfileMutation.Data) {
        writer.name("usersMutations")
        // The key is always written, so a null field becomes "usersMutations": null.
        UpdateProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.usersMutations)
    }
}
