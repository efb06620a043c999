/*
 * Reads and writes TagPersonInfoFragment.StatObject, an object whose contents depend on its
 * __typename. fromJson first scans for __typename. Only when that type satisfies the statPlayer
 * condition does it rewind the reader and hand the whole object to PictureAdapter to fill
 * onStatPlayer; otherwise onStatPlayer stays null. toJson mirrors this by writing __typename and
 * letting PictureAdapter add its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PlayerFragmentAdapter : Adapter<TagPersonInfoFragment.StatObject> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagPersonInfoFragment.StatObject {
        var __typename: String? = null
        var typename: TagPersonInfoFragment.OnStatPlayer? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename throws IllegalStateException, because the type test below cannot
        // run without it.
        check(__typename != null) {
            "__typename was not found"
        }

        // The statPlayer fragment is read from the start of the object again
        if (possibleTypes("statPlayer").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // Without the rewind, PictureAdapter would start after the fields the loop above has
            // already consumed.
            reader.rewind()
            typename = PictureAdapter.fromJson(reader, customScalarAdapters)
        }

        return TagPersonInfoFragment.StatObject(
            __typename = __typename,
            onStatPlayer = typename
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPersonInfoFragment.StatObject
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // When onStatPlayer is null, only __typename is written.
        if (value.onStatPlayer != null) {
            PictureAdapter.toJson(writer, customScalarAdapters, value.onStatPlayer)
        }
    }

}
