package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes PlayersStatFragment.TeamTag, whose only field is logo.
 */
object LogoFragmentAdapter : Adapter<PlayersStatFragment.TeamTag> {
  private val RESPONSE_NAMES: List<String> = listOf("logo")

  /**
   * A missing or null logo yields a TeamTag with a null logo; it never fails on absence.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment.TeamTag {
    var logo: PlayersStatFragment.Logo? = null
    loop@while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> logo = UrlFragmentAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return PlayersStatFragment.TeamTag(
      logo = logo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayersStatFragment.TeamTag
  ) {
    // The logo key is always written, as a JSON null when value.logo is null.
    writer.name("logo")
    UrlFragmentAdapter3.obj().nullable().toJson(writer,
        customScalarAdapters, value.logo)
  }
}
