/*
 * Reads a Reactions object in two passes: first its __typename, then, after rewinding, the whole
 * object through ReactionsFragmentAdapter, and pairs the two results.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.ReactionsContainerFragment.Reactions

object TypenameWrapperAdapter5 : Adapter<Reactions> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Reactions {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, starting over.
        reader.rewind()
        // Because of the rewind, the reader must be able to return to the start of the object, as
        // the buffered reader from obj(true) can; the fragment adapter sees every field,
        // __typename included.
        val reactionsFragment = ReactionsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The __typename check runs only after the fragment has been read.
        return Reactions(
            __typename = typename ?: missingField(reader, "__typename"),
            reactionsFragment = reactionsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Reactions,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object right after __typename, not under a name
        // of their own.
        ReactionsFragmentAdapter.toJson(writer, customScalarAdapters, value.reactionsFragment)
    }
}
