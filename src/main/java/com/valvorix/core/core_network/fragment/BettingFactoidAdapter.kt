/*
 * Converts a betting factoid JSON object to and from the Factoid model. fromJson collects type,
 * text and logo in whatever order the keys arrive, and fails if any of them is absent. toJson
 * writes the same three keys in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Logo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StatBettingFactoidType
import com.valvorix.core.core_network.type.adapter.StatBettingFactoidTypeAdapter

public object BettingFactoidAdapter : Adapter<Factoid> {
  /**
   * The position of each name is the index that selectName returns and the when branches in
   * fromJson match on, so reordering this list means reordering those branches too.
   */
  private val RESPONSE_NAMES: List<String> = listOf("type", "text", "logo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Factoid {
    var type: StatBettingFactoidType? = null
    var text: String? = null
    var logo: Logo? = null

    // The loop keeps reading keys until selectName returns an index that matches no branch, so the
    // three fields can arrive in any order.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StatBettingFactoidTypeAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> logo = StatFactoidLogosAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, which is why the three locals are smart-cast to non-null in the
    // constructor call below; for example, an object with type and text but no logo fails here and
    // produces no Factoid.
    if (type == null) missingField(reader, "type")
    if (text == null) missingField(reader, "text")
    if (logo == null) missingField(reader, "logo")
    return Factoid(
      type = type,
      text = text,
      logo = logo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Factoid
  ) {
    writer.name("type")
    StatBettingFactoidTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("logo")
    StatFactoidLogosAdapter.obj(true).toJson(writer, customScalarAdapters, value.logo)
  }
}
