/*
 * Converts TagPersonRoleFragment.Role to and from JSON for Apollo. fromJson collects id and name
 * in any order and rejects the object if either is missing. toJson writes both fields back in a
 * fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.TagPersonRoleFragment.Name1
import com.valvorix.core.core_network.fragment.TagPersonRoleFragment.Role
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.adapter.TagPersonRoleIdAdapter

object TagPersonRoleFragmentAdapter : Adapter<Role> {
    /**
     * The position in this list is what selectName returns, so 0 means id and 1 means name.
     */
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Role {
        var id: TagPersonRoleID? = null
        var name: Name1? = null

        // Any result other than 0 or 1 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = TagPersonRoleIdAdapter.fromJson(reader, customScalarAdapters)
                // name is a nested JSON object, so DefaultValueAdapter is wrapped with obj() to
                // read it.
                1 -> name = DefaultValueAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField never returns, so after these checks id and name are non-null and Role can
        // be built from them.
        if (id == null) {
            missingField(reader, "id")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        return Role(id = id, name = name)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Role
    ) {
        writer.name("id")
        TagPersonRoleIdAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        DefaultValueAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    }
}
