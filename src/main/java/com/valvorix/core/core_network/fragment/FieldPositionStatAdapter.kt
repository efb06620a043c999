/*
 * Reads and writes a PlayerKeyStatisticFragment, which is a required field position plus an
 * optional list of stat objects. fromJson collects both fields by name and then requires
 * fieldPosition. toJson writes both keys in a fixed order and passes each stat through
 * PlayerStatsFragmentAdapter, wrapped as object, list and nullable.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

@Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
public object FieldPositionStatAdapter : Adapter<PlayerKeyStatisticFragment> {
    private val RESPONSE_NAMES = listOf("fieldPosition", "stat")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerKeyStatisticFragment {
        var fieldPosition: Position? = null
        var stat: List<PlayerKeyStatisticFragment.Stat>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                // The obj().list().nullable() chain accepts a JSON null for the whole list, and it
                // opens and closes each element object around PlayerStatsFragmentAdapter.
                1 -> stat = PlayerStatsFragmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws and never returns, so the !! below only ever sees a non-null value.
        // An absent stat simply stays null.
        val _fieldPosition = fieldPosition
        if (_fieldPosition == null) {
            missingField(reader, "fieldPosition")
        }

        return PlayerKeyStatisticFragment(
                fieldPosition = _fieldPosition!!,
                stat = stat
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerKeyStatisticFragment) {
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("stat")
        PlayerStatsFragmentAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.stat)
    }
}
