/*
 * Handles {"main": string} for LogoItemFragment.Logo, reading the required main string and writing
 * it back as a lone pair.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object MainSrcItemAdapter : Adapter<LogoItemFragment.Logo> {
  private val responseNames: List<String> = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoItemFragment.Logo {
    var main: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> main = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // With an empty object the loop exits at once, main stays null, and missingField throws naming
    // "main".
    val main_ = main
    if (main_ == null) {
      missingField(reader, "main")
    }

    return LogoItemFragment.Logo(
      main = main_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogoItemFragment.Logo
  ) {
    // The enclosing object is the caller's to open and close; only the key and value are emitted.
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
