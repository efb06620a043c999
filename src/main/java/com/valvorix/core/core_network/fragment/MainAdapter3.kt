/*
 * Turns a PlayerMatchStatInfoFragment Logo into a JSON "main" string and back through
 * StringAdapter. fromJson scans keys until selectName gives anything other than 0 and then builds
 * the Logo. toJson writes only the one key, into an object its caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Logo
import java.io.IOException

/**
 * Reads and writes a Logo holding one required "main" string.
 */
object MainAdapter3 : Adapter<Logo> {
  private val RESPONSE_NAMES: List<String> = listOf("main")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logo {
    var _main: String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If "main" appears twice, the later string overwrites the earlier one before the Logo is
        // built.
        0 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // When "main" never appeared, missingField throws rather than building a Logo with no value.
    return Logo(
      main = _main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Logo,
  ) {
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
