/*
 * Reads and writes GetTeamInformationQuery.RecommendationList, whose only plain field is
 * __typename and whose other data comes from ClubsAdapter. fromJson first picks out __typename,
 * then rewinds so that ClubsAdapter reads the whole object again. toJson writes __typename and
 * then hands the same open object to ClubsAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamInformationQuery
import com.valvorix.core.core_network.fragment.ClubsAdapter

  internal object TypenameAdapter : Adapter<GetTeamInformationQuery.RecommendationList> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.RecommendationList {
      var __typename: String? = null
      // In this first pass only __typename is recognised; the loop stops when selectName returns
      // an index outside RESPONSE_NAMES.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The reader has been rewound, so it must be able to go back to the object's start, as a
      // buffered reader can; ClubsAdapter then sees __typename again along with the other fields.
      val recommendationListClubsFragment = ClubsAdapter.fromJson(reader, customScalarAdapters)
      return GetTeamInformationQuery.RecommendationList(
        __typename = __typename ?: missingField(reader, "__typename"),
        recommendationListClubsFragment = recommendationListClubsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.RecommendationList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // ClubsAdapter writes its fields right after __typename in the same object; no object is
      // opened or closed here.
      ClubsAdapter.toJson(writer, customScalarAdapters, value.recommendationListClubsFragment)
    }
  }
