/*
 * Reads GetTagTeamHeaderDataByIdQuery.Extra, a polymorphic object whose __typename decides whether
 * the TagTeamExtra fragment fields are read. fromJson first scans only __typename. If the type
 * matches, it rewinds the reader and lets CityAdapter parse the same object again into
 * onTagTeamExtra. toJson writes __typename, then CityAdapter's fields into the same JSON object
 * when the fragment is set.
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

object TagTeamExtraItemAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.Extra> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.Extra {
        var __typename: String? = null
        var onTagTeamExtra: GetTagTeamHeaderDataByIdQuery.OnTagTeamExtra? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        check(__typename != null) {
            "__typename was not found"
        }

        // The fragment is read again from the start only when the typename matches TagTeamExtra
        val typename = __typename
        // The condition also takes the false variables and deferred fragment identifiers from
        // customScalarAdapters. For a typename other than TagTeamExtra it is false, and
        // onTagTeamExtra stays null.
        val condition_onTagTeamExtra = possibleTypes("TagTeamExtra").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        onTagTeamExtra = condition_onTagTeamExtra.takeIf { it }?.let {
            // rewind needs a reader that can return to the object's start, such as one buffered by
            // obj(true). Without it, the fragment fields already passed could not be read again.
            reader.rewind()
            CityAdapter.fromJson(reader, customScalarAdapters)
        }


        return GetTagTeamHeaderDataByIdQuery.Extra(
            __typename = __typename,
            onTagTeamExtra = onTagTeamExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTeamHeaderDataByIdQuery.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.onTagTeamExtra?.let { CityAdapter.toJson(writer, customScalarAdapters, it) }

    }
}
