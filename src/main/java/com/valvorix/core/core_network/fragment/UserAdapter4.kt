/*
 * Converts a user's JSON object to and from UserShortDataFragment. fromJson takes id, name, avatar
 * and hasActiveSubscription in any order, reading avatar through its own object adapter, and then
 * requires id and name. toJson writes all four names in list order, writing a null avatar or a
 * null subscription flag as JSON null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter4 : Adapter<UserShortDataFragment> {
    private val RESPONSE_NAMES = listOf("id", "name", "avatar", "hasActiveSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserShortDataFragment {
        var id: String? = null
        var name: String? = null
        var avatar: UserShortDataFragment.Avatar? = null
        var hasActiveSubscription: Boolean? = null
        while (true) {
            // Branch n handles RESPONSE_NAMES[n]; a key that never arrives leaves its variable
            // null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads avatar as a nested object and nullable() maps a JSON null to a null
                // avatar.
                2 -> avatar = AvatarAdapter_UserAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, a body with only id and name yields a null avatar and a null
        // hasActiveSubscription, while a body lacking name fails in missingField.
        return UserShortDataFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            avatar = avatar,
            hasActiveSubscription = hasActiveSubscription,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserShortDataFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatar")
        AvatarAdapter_UserAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("hasActiveSubscription")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
    }
}
