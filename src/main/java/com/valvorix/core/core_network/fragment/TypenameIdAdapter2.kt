/*
 * Reads and writes a SecondaryTag of MatchSquadLineUpListFragment: an object's required __typename
 * and id, plus a fragment that EntityFragmentAdapter reads from the same object. fromJson reads
 * the two fields, rewinds, lets the fragment adapter read the object again and only then checks
 * the fields. write emits both fields and then the fragment's fields in one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameIdAdapter2 : Adapter<MatchSquadLineUpListFragment.SecondaryTag> {

    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.SecondaryTag
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchSquadLineUpListFragment.SecondaryTag {
        var typename: String? = null
        var id: String? = null
        // Both names may arrive in either order, and the loop ends once selectName returns no
        // listed index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> id = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        // This works only because of the rewind above, on a reader able to replay the object. The
        // fragment adapter starts again from the object's first field.
        val tagPersonInfoFragment = EntityFragmentAdapter.fromJson(reader, customScalarAdapters)
        // An object with __typename but no id passes this check and fails the next. Because
        // missingField returns Nothing, both values are non-null when passed below.
        if (typename == null) missingField(reader, "__typename")
        if (id == null) missingField(reader, "id")
        return MatchSquadLineUpListFragment.SecondaryTag(
            typename = typename,
            id = id,
            tagPersonInfoFragment = tagPersonInfoFragment
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSquadLineUpListFragment.SecondaryTag
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name is written first, so whatever writeValue emits lands in the current object after
        // id.
        EntityFragmentAdapter.writeValue(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.tagPersonInfoFragment
        )
    }
}
