/*
 * Adapts StatEventFragment.OnStatRedCard, which pairs __typename with a
 * MatchPlayerEventFragmentAdapter result read from the same JSON object. fromJson reads
 * __typename, rewinds and runs the event adapter over the whole object. toJson writes __typename
 * first and then lets the event adapter write its fields flat into that same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object OnStatRedCardAdapter : Adapter<StatEventFragment.OnStatRedCard> {

    private val RESPONSE_NAMES: List<String> = listOf("__typename") // Список имен полей, по которым разбирается ответ

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StatEventFragment.OnStatRedCard { // кастомная работа с JsonReader
        var __typename: String? = null

        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@readLoop

            }
        }

        // Without this rewind, the event adapter would begin after the fields the loop has already
        // consumed, including __typename.
        reader.rewind()

        val redCardFragment = MatchPlayerEventFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The check comes after the event adapter, so errors from that adapter are raised first.
        if (__typename == null) {
            missingField(reader, "__typename") // проверка заполнения поля
        }

        return StatEventFragment.OnStatRedCard(
            __typename,
            redCardFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatEventFragment.OnStatRedCard
    ) { // кастомная работа с JsonWriter
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        MatchPlayerEventFragmentAdapter.toJson(writer, customScalarAdapters, value.redCardFragment)
    }
}
