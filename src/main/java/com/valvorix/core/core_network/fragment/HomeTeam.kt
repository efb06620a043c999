/*
 * Adapts MatchTeamsFragment.HomeTeamRef, an object that carries __typename next to the fields of a
 * team fragment. fromJson first pulls out __typename, then rewinds so the fragment adapter can
 * read the same object from its start. toJson writes __typename and then lets that adapter add its
 * fields to the same JSON object, since no new object is opened here.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.TeamFragmentAdapter4 as MatchTeamLiteDataFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object HomeTeam : Adapter<MatchTeamsFragment.HomeTeamRef> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename") // Список имен полей, по которым разбирается ответ

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamsFragment.HomeTeamRef {
        var __typename: String? = null

        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@readLoop

            }
        }

        // Moves back to the start of the current object, so the fragment adapter reads the whole
        // object again and does not begin after the fields the loop already consumed.
        reader.rewind()

        val matchTeamLiteDataFragment = MatchTeamLiteDataFragmentAdapter.fromJson(reader, customScalarAdapters)

        // This check runs only after the fragment adapter, so an error raised by that adapter
        // comes before a missing __typename is reported.
        if (__typename == null) {
            missingField(reader, "__typename") // проверка заполнения поля
        }

        return MatchTeamsFragment.HomeTeamRef(
            __typename,
            matchTeamLiteDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamsFragment.HomeTeamRef
    ) { // кастомная работа с JsonWriter
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        MatchTeamLiteDataFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamLiteDataFragment)
    }
}
