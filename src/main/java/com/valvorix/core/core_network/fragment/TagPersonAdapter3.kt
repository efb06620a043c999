/*
 * Reads an extra object whose content depends on its __typename. It first scans only for
 * __typename; if that type is TagPersonExtra, it rewinds and lets PlayerNameAdapter read the same
 * object again as onTagPersonExtra. toJson mirrors this and adds the nested fields beside
 * __typename only when they are present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object TagPersonAdapter3 : Adapter<PlayerMatchStatInfoNameFragment.Extra> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerMatchStatInfoNameFragment.Extra {
        var onTagPersonExtra: PlayerMatchStatInfoNameFragment.OnTagPersonExtra? = null
        var __typename: String? = null
        while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        }
        // check throws IllegalStateException, so an object without a __typename key fails here.
        check(__typename != null) { "__typename was not found" }
        // Any type other than TagPersonExtra leaves onTagPersonExtra null rather than failing.
        if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // rewind moves the reader back to the start of this object, because the loop above has
            // already consumed its keys.
            reader.rewind()
            onTagPersonExtra = PlayerNameAdapter.fromJson(reader, customScalarAdapters)
        }
        return PlayerMatchStatInfoNameFragment.Extra(
            __typename = __typename,
            onTagPersonExtra = onTagPersonExtra
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerMatchStatInfoNameFragment.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The nested fields go into this same JSON object, not under a key of their own.
        if (value.onTagPersonExtra != null) {
            PlayerNameAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
        }
    }

}
