/*
 * Converts TagPlayerRecommendationInfoFragment to and from a JSON object with six keys. id, name
 * and type are required strings, while nationality, tag and currentClub are optional and each is
 * handled by its own nested adapter. fromJson gathers the values in whatever order the keys arrive
 * and then checks the required ones. toJson always writes all six keys in the order of
 * RESPONSE_NAMES, using null for any absent optional value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerAdapter2 : Adapter<TagPlayerRecommendationInfoFragment> {
  /**
   * The branch numbers in fromJson follow this order, so adding or moving a name means shifting
   * the when branches to match.
   */
  private val RESPONSE_NAMES: List<String> =
      listOf("id", "name", "nationality", "type", "tag", "currentClub")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagPlayerRecommendationInfoFragment {
    var id: String? =
        null
    var name: String? =
        null
    var nationality: List<TagPlayerRecommendationInfoFragment.Nationality>? =
        null
    var type: String? =
        null
    var tag: TagFragment.Tag? =
        null
    var currentClub: TagPlayerRecommendationInfoFragment.CurrentClub? =
        null

    loop@ while (true) {
      when (reader.selectName(
          names = RESPONSE_NAMES,
      )) {
        0 -> id =
            StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name =
            StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() sits outside list(), so the whole array may be null but each element must be
        // a non-null object.
        2 -> nationality =
            PictureAdapter3.obj().list().nullable().fromJson(reader,
                customScalarAdapters)
        3 -> type =
            StringAdapter.fromJson(reader, customScalarAdapters)
        // IdTitleLogoExtraAdapter reads tag as an unbuffered nested object, and a JSON null is
        // kept as null.
        4 -> tag =
            IdTitleLogoExtraAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        5 -> currentClub =
            LogoFragmentAdapter2.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }

    // Only id, name and type go through missingField; an absent nationality, tag or currentClub
    // simply stays null.
    return TagPlayerRecommendationInfoFragment(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        nationality = nationality,
        type = type ?: missingField(reader, "type"),
        tag = tag,
        currentClub = currentClub,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TagPlayerRecommendationInfoFragment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("nationality")
    PictureAdapter3.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.nationality)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("tag")
    IdTitleLogoExtraAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.tag)
    writer.name("currentClub")
    LogoFragmentAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.currentClub)
  }
}
