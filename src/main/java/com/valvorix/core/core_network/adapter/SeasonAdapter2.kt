/*
 * Converts a JSON object with four required string fields (id, year, shortName, endDate) to
 * GetTeamRosterYearsQuery.RosterYear and back. Each field goes through StringAdapter, so values
 * keep their text form and endDate is not parsed here.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamRosterYearsQuery

  internal object SeasonAdapter2 : Adapter<GetTeamRosterYearsQuery.RosterYear> {
    /**
     * Each name's position in this list is the number matched in the when below; adding a field
     * means adding both a name and a branch.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "year",
        "shortName",
        "endDate"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.RosterYear {
      var id: String? = null
      var year: String? = null
      var shortName: String? = null
      var endDate: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For an object that has id, year and shortName but no endDate, the loop ends with endDate
      // still null and missingField throws naming "endDate"; no partial RosterYear is returned.
      return GetTeamRosterYearsQuery.RosterYear(
        id = id ?: missingField(reader, "id"),
        year = year ?: missingField(reader, "year"),
        shortName = shortName ?: missingField(reader, "shortName"),
        endDate = endDate ?: missingField(reader, "endDate")
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, into an object that the caller has
     * already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.RosterYear) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("year")
      StringAdapter.toJson(writer, customScalarAdapters, value.year)

      writer.name("shortName")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortName)

      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }
