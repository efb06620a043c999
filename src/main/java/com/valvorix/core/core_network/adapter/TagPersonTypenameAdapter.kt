/*
 * Parses the polymorphic Extra1 object of GetTagTeamHeaderDataByIdQuery, which always has a
 * __typename and, when the type matches TagPersonExtra, extra fields read by
 * LastNameWrapperAdapter. fromJson first scans for __typename, then rewinds and lets
 * LastNameWrapperAdapter read the same object again. toJson writes __typename followed by the
 * fragment's fields into the same JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

object TagPersonTypenameAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Extra1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Extra1 {
        var _typename: String? = null
        var _onTagPersonExtra: GetTagTeamHeaderDataByIdQuery.OnTagPersonExtra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val typename = _typename
        // check throws IllegalStateException when the object has no __typename, because the type
        // test below depends on it.
        check(typename != null) { "__typename was not found" }

        // For example, typename TagPersonExtra passes this test and fills onTagPersonExtra, while
        // any other type leaves it null.
        if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // rewind moves back to the start of the current object, because the loop above has
            // already consumed its fields.
            reader.rewind()
            val __onTagPersonExtra = LastNameWrapperAdapter.fromJson(reader, customScalarAdapters)

            _onTagPersonExtra = __onTagPersonExtra
        }

        return GetTagTeamHeaderDataByIdQuery.Extra1(
            __typename = typename,
            onTagPersonExtra = _onTagPersonExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Extra1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.onTagPersonExtra != null) {
            LastNameWrapperAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
