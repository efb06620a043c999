/*
 * Reads and writes the sportList array of SportsFragment and passes each element to
 * SportFragmentAdapter. The key itself is required, while an empty array is accepted and yields an
 * empty list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object SportListAdapter : Adapter<SportsFragment> {
    private val RESPONSE_KEYS = listOf("sportList")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsFragment {
        var sportList: List<SportsFragment.SportList>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // list() applies the element adapter to every array entry, and since the chain has
                // no nullable() step, the array itself must not be null.
                0 -> sportList = SportFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when the key never appeared in the object.
        if (sportList == null) {
            missingField(reader, "sportList")
        }
        return SportsFragment(sportList)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsFragment) {
        writer.name("sportList")
        SportFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.sportList)
    }
}
