/*
 * Writes the variables of EditProfileMutation into an object the caller has opened. avatar, city,
 * countryCode and bio are written only when they are Optional.Present, so each can be left out of
 * a request. nickname is always written and comes last.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.EditProfileMutation

internal object UserProfileInputAdapter {

    fun write(writer: JsonWriter, value: EditProfileMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (value.avatar is Optional.Present) {
            writer.name("avatar")
            // NullableAnyAdapter writes avatar as any JSON value (map, list, string, number,
            // boolean or null), so its shape is not checked here.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.avatar)
        }
        // A Present(null) still writes the key with JSON null, unlike Absent, where the key is
        // left out.
        if (value.city is Optional.Present) {
            writer.name("city")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
        }
        if (value.countryCode is Optional.Present) {
            writer.name("countryCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode)
        }
        if (value.bio is Optional.Present) {
            writer.name("bio")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bio)
        }
        writer.name("nickname")
        StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
}
