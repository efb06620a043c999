/*
 * Converts SearchTagModelFragment.OnTagPersonExtra, whose only field is a required role object, to
 * and from JSON. fromJson delegates role to TagPersonRoleFragmentAdapter wrapped by obj(), which
 * handles the surrounding braces, and toJson does the same in reverse.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object TagPersonRoleExtraAdapter : Adapter<SearchTagModelFragment.OnTagPersonExtra> {
    private val RESPONSE_NAMES = listOf("role")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagModelFragment.OnTagPersonExtra {
        var role: SearchTagModelFragment.Role? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> role = TagPersonRoleFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If role never appears, for instance in an empty object, missingField fails the read
        // instead of returning a partial value.
        return SearchTagModelFragment.OnTagPersonExtra(
            role = role ?: missingField(reader, "role")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagModelFragment.OnTagPersonExtra) {
        writer.name("role")
        TagPersonRoleFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.role)
    }
}
