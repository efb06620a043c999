/*
 * Reads and writes the tournament header record of GetTagTournamentHeaderDataByIdQuery, which
 * combines six fields that each use their own adapter. fromJson fills local variables as keys
 * arrive, checks that id, title and extra were present, and builds TournamentData. toJson writes
 * all six fields in RESPONSE_KEYS order, with null written for absent optional ones. Nested
 * objects go through obj(), and nullable() is added for subtitle, logo and statObject.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

public object ItemWithStatsAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.TournamentData>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTournamentHeaderDataByIdQuery.TournamentData {
    var id: String? = null
    var title: GetTagTournamentHeaderDataByIdQuery.Title? = null
    var subtitle: GetTagTournamentHeaderDataByIdQuery.Subtitle? = null
    var logo: GetTagTournamentHeaderDataByIdQuery.Logo? = null
    var extra: GetTagTournamentHeaderDataByIdQuery.Extra? = null
    var statObject: GetTagTournamentHeaderDataByIdQuery.StatObject? = null
    while (true) {
      // The returned index is a position in RESPONSE_KEYS. Reordering that list without
      // renumbering these branches would send values to the wrong adapter.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = DefaultValueWrapperAdapter2.obj().fromJson(reader,
            customScalarAdapters)
        2 -> subtitle = DefaultValueWrapperAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> logo = SecondaryUrlAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // obj(true) buffers the nested object before TagTournamentAdapter reads it, and statObject
        // is read the same way below.
        4 -> extra = TagTournamentAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        5 -> statObject = TypenameTournamentAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // subtitle, logo and statObject are optional and may stay null, but a missing id, title or
    // extra throws through missingField.
    if (id == null) {
      missingField(reader, "id")
    }
    if (title == null) {
      missingField(reader, "title")
    }
    if (extra == null) {
      missingField(reader, "extra")
    }
    return GetTagTournamentHeaderDataByIdQuery.TournamentData(
      id = id,
      title = title,
      subtitle = subtitle,
      logo = logo,
      extra = extra,
      statObject = statObject
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTournamentHeaderDataByIdQuery.TournamentData,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    DefaultValueWrapperAdapter2.obj().toJson(writer, customScalarAdapters,
        value.title)

    writer.name("subtitle")
    DefaultValueWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.subtitle)

    writer.name("logo")
    SecondaryUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.logo)

    writer.name("extra")
    TagTournamentAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.extra)

    // The nullable() wrapper writes a null statObject as JSON null instead of leaving the key out.
    writer.name("statObject")
    TypenameTournamentAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.statObject)
  }

  private val RESPONSE_KEYS: List<String> = listOf("id", "title", "subtitle", "logo", "extra",
      "statObject")
}
