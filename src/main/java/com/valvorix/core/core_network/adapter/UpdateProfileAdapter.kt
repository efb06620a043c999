/*
 * Converts the UsersMutations result of EditProfileMutation, which holds one optional
 * updateProfile object, between JSON and Kotlin, reading and writing that object through a
 * buffered, nullable adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.EditProfileMutation

object UpdateProfileAdapter : Adapter<EditProfileMutation.UsersMutations> {

    private val RESPONSE_NAMES = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileMutation.UsersMutations {
        var updateProfile: EditProfileMutation.UpdateProfile? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the updateProfile object so its nested adapter can rewind over
                // it; a JSON null gives a null updateProfile.
                0 -> updateProfile = TypenameHmFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // With no missingField check, an absent updateProfile key also ends as null rather than
        // throwing.
        return EditProfileMutation.UsersMutations(
            updateProfile = updateProfile
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EditProfileMutation.UsersMutations,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EditProfileMutation.UsersMutations,
    ) {
        // A null updateProfile is written as an explicit JSON null, not dropped.
        writer.name("updateProfile")
        TypenameHmFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateProfile)
    }
}
