/*
 * Decodes and encodes GetPlayerInjuriesQuery.Data, whose only field, the required stat, is a
 * nested object handled by FootballWrapperAdapter6. The read loop fills stat whenever selectName
 * returns 0 and stops on any other result, and the required check runs only after that. toJson
 * writes stat as a key followed by a nested object, leaving the outer braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

import java.io.IOException

public object StatisticsAdapter : Adapter<GetPlayerInjuriesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("stat")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Data {
        var stat: GetPlayerInjuriesQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> stat = FootballWrapperAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws through missingField when stat was absent, instead of returning a partial Data.
        return GetPlayerInjuriesQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlayerInjuriesQuery.Data) {
        writer.name("stat")
        FootballWrapperAdapter6.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
