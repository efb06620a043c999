/*
 * Reads and writes the polymorphic StatObject of GetTagPersonHeaderDataByIdQuery, choosing its
 * fragments by __typename. fromJson first scans the object for __typename. Then, for each fragment
 * whose possible type matches, it rewinds the reader and reads the whole object again through that
 * fragment's adapter, so the reader must support rewind. toJson writes __typename followed by the
 * fields of whichever fragments are non-null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.OnStatPlayer
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.OnStatReferee
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.StatObject

object StatUnionAdapter : Adapter<StatObject> {
    private val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatObject {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // check throws IllegalStateException when the object has no __typename, because the choice
        // of fragments below depends on that value.
        check(__typename != null) {
            "__typename was not found"
        }

        // Each matching fragment re-reads the same object from the start
        var onStatReferee: OnStatReferee? = null
        var onStatPlayer: OnStatPlayer? = null
        // evaluate tests __typename against the single possible type statReferee; for example, a
        // __typename of statPlayer leaves onStatReferee null and fills only onStatPlayer.
        onStatReferee = if (possibleTypes("statReferee").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            NameWrapperAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        onStatPlayer = if (possibleTypes("statPlayer").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            PlayerInjuriesAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        return StatObject(
            __typename = __typename,
            onStatReferee = onStatReferee,
            onStatPlayer = onStatPlayer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatObject,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No writer.name() call comes before these adapters, so each fragment adapter writes its
        // fields directly into the current object after __typename.
        if (value.onStatReferee != null) {
            NameWrapperAdapter.toJson(writer, customScalarAdapters, value.onStatReferee)
        }
        if (value.onStatPlayer != null) {
            PlayerInjuriesAdapter.toJson(writer, customScalarAdapters, value.onStatPlayer)
        }
    }
}
