/*
 * Reads and writes the OnStatMatchLite case of BracketFragment: the object's __typename plus a
 * fragment that MatchAdapter reads from the very same object. fromJson therefore passes over the
 * object twice, and write puts the fragment's fields beside __typename in one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object StatMatchLiteAdapter : Adapter<BracketFragment.OnStatMatchLite> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BracketFragment.OnStatMatchLite
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BracketFragment.OnStatMatchLite {
        var typename: String? = null
        while (true) {
            // __typename is stored whenever selectName gives index 0, and the loop stops on any
            // other result.
            if (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters) else break
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        // After the rewind, MatchAdapter starts again at the object's first field. This needs a
        // reader that can replay the current object, such as one built by obj(true).
        val bracketMatchFragment = MatchAdapter.fromJson(reader, customScalarAdapters)
        // The check runs only after the fragment has been read, so MatchAdapter runs even when
        // __typename is missing.
        if (typename == null) missingField(reader, "__typename")
        return BracketFragment.OnStatMatchLite(
            __typename = typename,
            bracketMatchFragment = bracketMatchFragment
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketFragment.OnStatMatchLite) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No writer.name precedes this call, so the fragment's fields go into the current object,
        // not a nested one.
        MatchAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.bracketMatchFragment
        )
    }
}
