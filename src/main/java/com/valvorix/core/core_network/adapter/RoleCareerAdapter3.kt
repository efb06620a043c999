/*
 * Converts the Roster object of GetTagTeamHeaderDataByIdQuery, which consists of a required role
 * string and an optional career object read by PlayerAdapter3. fromJson stores each field by its
 * RESPONSE_NAMES index, and after the loop only role is checked. toJson writes role first and then
 * career.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.Career
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.Roster

object RoleCareerAdapter3 : Adapter<Roster> {
    private val RESPONSE_NAMES = listOf<String>(
        "role",
        "career"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Roster {
        var role: String? = null
        var career: Career? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> role = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) is the unbuffered form of the object wrapper, unlike the obj(true)
                // calls elsewhere in this package; nullable() turns a JSON null into career =
                // null.
                1 -> career = PlayerAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing role throws through missingField, while a missing career does not and yields a
        // Roster with career = null.
        if (role == null) {
            missingField(reader, "role")
        }

        return Roster(
            role = role,
            career = career
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Roster,
    ) {
        writer.name("role")
        StringAdapter.toJson(writer, customScalarAdapters, value.role)

        writer.name("career")
        PlayerAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.career)
    }
}
