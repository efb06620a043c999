/*
 * Passes the optional logo object through UrlFragmentAdapter3. An absent or null logo gives a Tag1
 * whose logo is null, not an error.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes PlayersStatFragment.Tag1, whose only field is logo.
 */
object LogoFragmentAdapter : Adapter<PlayersStatFragment.Tag1> {
  private val RESPONSE_NAMES: List<String> = listOf("logo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment.Tag1 {
    var logo: PlayersStatFragment.Logo? = null
    loop@while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // nullable() accepts a JSON null, and obj() has the inner adapter read the nested object
        // between its braces.
        0 -> logo = UrlFragmentAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return PlayersStatFragment.Tag1(
      logo = logo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayersStatFragment.Tag1
  ) {
    writer.name("logo")
    // A null logo is still written as the key followed by a JSON null value, not left out.
    UrlFragmentAdapter3.obj().nullable().toJson(writer,
        customScalarAdapters, value.logo)
  }
}
