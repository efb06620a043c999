/*
 * Reads and writes the CurrentClub of TagPlayerRecommendationInfoFragment as Apollo JSON. Its only
 * field, logo, is a nested object handled by MainAdapter5. Both directions wrap that adapter with
 * obj(false), so the logo is read or written as its own JSON object inside this one.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj

object LogoFragmentAdapter2 : com.apollographql.apollo3.api.Adapter<TagPlayerRecommendationInfoFragment.CurrentClub> {
  private val RESPONSE_NAMES: List<String> = listOf("logo")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      TagPlayerRecommendationInfoFragment.CurrentClub {
    var _logo: TagPlayerRecommendationInfoFragment.PictureMain? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _logo =
            MainAdapter5.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A logo missing from the response leaves _logo null, so the code goes to missingField instead
    // of building a CurrentClub.
    return TagPlayerRecommendationInfoFragment.CurrentClub(
      logo = _logo ?: com.apollographql.apollo3.api.missingField(reader, "logo")
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: TagPlayerRecommendationInfoFragment.CurrentClub) {
    writer.name("logo")
    MainAdapter5.obj(false).toJson(writer,
        customScalarAdapters, value.logo)
  }
}
