/*
 * Reads and writes RefereeStatFragment.Extra, an object whose only typed branch is TagPersonExtra.
 * fromJson first finds __typename; if it matches TagPersonExtra, it rewinds and lets
 * CitizenshipFragmentAdapter read the whole object again, and otherwise onTagPersonExtra stays
 * null. toJson writes __typename and, when the branch is present, adds its fields to the same
 * object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object TagPersonAdapter2 : Adapter<RefereeStatFragment.Extra> {
    private val RESPONSE_KEYS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefereeStatFragment.Extra {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The branch decision depends on the type name, so a missing __typename throws
        // IllegalStateException.
        check(__typename != null) { "__typename was not found" }

        var onTagPersonExtra: RefereeStatFragment.OnTagPersonExtra? = null
        if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The rewind returns to the start of the object that was already scanned for
            // __typename, so the citizenship adapter sees every field.
            reader.rewind()
            onTagPersonExtra = CitizenshipFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return RefereeStatFragment.Extra(
            __typename = __typename,
            onTagPersonExtra = onTagPersonExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefereeStatFragment.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null branch writes nothing beyond __typename, which matches what fromJson produces for
        // any other type.
        if (value.onTagPersonExtra != null) {
            CitizenshipFragmentAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }
}
