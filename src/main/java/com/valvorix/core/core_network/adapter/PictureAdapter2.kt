/*
 * Converts a GetTagTournamentTransfersQuery.Country1 to and from JSON. Its one required field,
 * picture, is a nested object that MainAdapter4 handles.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery

public object PictureAdapter2 : Adapter<GetTagTournamentTransfersQuery.Country1> {
  /**
   * selectName returns 0 for "picture", which is the only branch in fromJson.
   */
  private val RESPONSE_NAMES = listOf("picture")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.Country1 {
    var picture: GetTagTournamentTransfersQuery.Picture2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() makes MainAdapter4 open and close the nested object itself, so this loop moves on
        // past the whole picture value.
        0 -> picture =
            MainAdapter4.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If picture never appears, missingField throws rather than building a Country1 with no
    // picture.
    return GetTagTournamentTransfersQuery.Country1(
      picture = picture ?: missingField(reader, "picture")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTournamentTransfersQuery.Country1
  ) {
    writer.name("picture")
    MainAdapter4.obj().toJson(writer,
        customScalarAdapters, value.picture)
  }
}
