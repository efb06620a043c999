/*
 * Reads and writes ReactionsHolderFragment.Reactions, which pairs the object's __typename with a
 * ReactionsFragment parsed from the same object. fromJson first scans for __typename, then rewinds
 * and hands the whole object to ReactionsFragmentAdapter. toJson writes __typename and lets that
 * adapter add its own fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypedFragmentAdapter2 : Adapter<ReactionsHolderFragment.Reactions> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReactionsHolderFragment.Reactions {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The fragment's fields come from the same object, so read it again from its start.
                    reader.rewind()
                    // rewind needs a buffered reader, such as the one obj(true) supplies; the
                    // fragment adapter then sees every key, __typename included.
                    val reactionsFragment = ReactionsFragmentAdapter.fromJson(reader, customScalarAdapters)
                    // The typename check comes after the fragment read, so a missing __typename is
                    // reported only once the fragment has parsed.
                    if (typename == null) missingField(reader, "__typename")
                    return ReactionsHolderFragment.Reactions(
                        typename = typename,
                        reactionsFragment = reactionsFragment
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReactionsHolderFragment.Reactions
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written here: the fragment's keys go straight into the current object beside
        // __typename.
        ReactionsFragmentAdapter.toJson(writer, customScalarAdapters, value.reactionsFragment)
    }
}
