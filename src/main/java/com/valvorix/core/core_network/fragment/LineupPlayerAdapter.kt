/*
 * Reads and writes TeammatesDataFragment, a player's lineup entry. fromJson fills four locals by
 * matching names, requires only lineupStarting, and hands the three nested objects to their own
 * adapters wrapped in obj(true).nullable(), so a JSON null gives a null property. toJson writes
 * the same four keys in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LineupPlayerAdapter : Adapter<TeammatesDataFragment> {
    /**
     * The positions in this list are the indices that the when in fromJson switches on, so any
     * reordering here must be matched there.
     */
    private val RESPONSE_NAMES = listOf(
        "lineupStarting",
        "playerInfo",
        "keyStat",
        "playerPosition"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeammatesDataFragment {
        var lineupStarting: Boolean? = null
        var playerInfo: TeammatesDataFragment.PlayerInfo? = null
        var keyStat: TypenamedFragments.KeyStat? = null
        var playerPosition: TeammatesDataFragment.PlayerPosition? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> lineupStarting = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before passing it to the inner adapter,
                // which lets that adapter rewind over the object.
                1 -> playerInfo = WrappedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> keyStat = TypenameFragmentAdapter18.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> playerPosition = TypenamedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only this field is checked: a missing lineupStarting makes missingField throw, while
        // absent nested objects simply stay null.
        if (lineupStarting == null) {
            missingField(reader, "lineupStarting")
        }
        return TeammatesDataFragment(
            lineupStarting = lineupStarting,
            playerInfo = playerInfo,
            keyStat = keyStat,
            playerPosition = playerPosition
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeammatesDataFragment,
    ) {
        writer.name("lineupStarting")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.lineupStarting)
        writer.name("playerInfo")
        // The nullable wrapper writes null for a null playerInfo, so all four keys are written
        // even when the nested values are absent.
        WrappedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.playerInfo)
        writer.name("keyStat")
        TypenameFragmentAdapter18.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.keyStat)
        writer.name("playerPosition")
        TypenamedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.playerPosition)
    }
}
