/*
 * Reads and writes TagTournamentInfoFragment.StatObject, an object whose optional onStatTournament
 * part is filled only when its __typename passes a type condition. fromJson scans for __typename
 * and asks possibleTypes whether the condition holds. If it does, fromJson rewinds so
 * CompetitionInfoAdapter can parse the same object. toJson mirrors this and adds that adapter's
 * fields only when onStatTournament is present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object StatTournamentFragmentAdapter : Adapter<TagTournamentInfoFragment.StatObject> {
    private val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagTournamentInfoFragment.StatObject {
        var __typename: String? = null
        var onStatTournament: TagShortFragment.OnStatTournament? = null
        // The loop picks out just __typename and stops once selectName reports no further listed
        // name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent __typename ends parsing with IllegalStateException before the type check, and
        // past this line __typename is smart-cast to non-null.
        __typename?:throw IllegalStateException("__typename was not found")
        // evaluate is true when __typename is among the possible types, here only
        // "statTournament". For example, "statTournament" leads to a filled onStatTournament,
        // while any other name leaves it null and skips the second read.
        if (possibleTypes("statTournament").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )) {
            // The fragment reads the same object again from the start.
            reader.rewind()
            onStatTournament = CompetitionInfoAdapter.fromJson(reader, customScalarAdapters)
        }
        return TagTournamentInfoFragment.StatObject(
            __typename = __typename,
            onStatTournament = onStatTournament
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagTournamentInfoFragment.StatObject
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null onStatTournament writes just __typename, which is the same shape fromJson
        // produces for a type that does not match.
        if (value.onStatTournament != null) {
            CompetitionInfoAdapter.toJson(writer, customScalarAdapters, value.onStatTournament)
        }
    }
}
