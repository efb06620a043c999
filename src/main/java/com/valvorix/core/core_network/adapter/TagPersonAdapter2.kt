/*
 * Reads the polymorphic "extra" object of the tag person header. It first looks for __typename.
 * Only when that type matches TagPersonExtra does it rewind and let PersonAdapter read the same
 * object again into onTagPersonExtra. For any other type, onTagPersonExtra stays null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

object TagPersonAdapter2 : Adapter<GetTagPersonHeaderDataByIdQuery.Extra> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Extra {
        var _onTagPersonExtra: GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra? = null
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException through check, because the type test
        // below cannot run without it.
        check(_typename != null) { "__typename was not found" }
        // evaluate is true when _typename is among the possible types named by "TagPersonExtra".
        // The false variables and deferred fragment identifiers are passed in for conditions on
        // the fragment.
        if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, _typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // rewind returns to the start of the current object, because the loop above has
            // already consumed the fields PersonAdapter needs.
            reader.rewind()
            _onTagPersonExtra = PersonAdapter.fromJson(reader, customScalarAdapters)
        }

        return GetTagPersonHeaderDataByIdQuery.Extra(
            __typename = _typename,
            onTagPersonExtra = _onTagPersonExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written only when present, into the same object after
        // __typename.
        if (value.onTagPersonExtra != null) {
            PersonAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
