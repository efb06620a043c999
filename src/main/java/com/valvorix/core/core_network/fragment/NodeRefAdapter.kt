/*
 * Parses PostContentFragment.NodeRef by taking __typename from a first scan of the object. It then
 * rewinds so that UserAdapter3 parses the same object into authorShortInfoFragment. Writing emits
 * __typename and the fragment's fields into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object NodeRefAdapter : Adapter<PostContentFragment.NodeRef> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFragment.NodeRef {
        var typename: String? = null
        while (true) {
            // Only __typename is picked out here. Other keys are passed over until selectName
            // returns -1 at the end of the object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's own fields
        reader.rewind()
        val authorShortInfoFragment = UserAdapter3.fromJson(reader, customScalarAdapters)
        return PostContentFragment.NodeRef(
            typename = typename ?: missingField(reader, "__typename"),
            authorShortInfoFragment = authorShortInfoFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFragment.NodeRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // UserAdapter3 writes its fields into the object that already holds __typename, with no
        // nested object of its own.
        UserAdapter3.toJson(writer, customScalarAdapters, value.authorShortInfoFragment)
    }
}
