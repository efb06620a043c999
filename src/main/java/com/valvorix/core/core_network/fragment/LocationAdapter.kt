/*
 * Reads and writes UserProfileFragment.Location, made of an optional city string and an optional
 * country object. Neither key is required, so absent or null values simply stay null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LocationAdapter : Adapter<UserProfileFragment.Location> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserProfileFragment.Location {
    var _city: kotlin.String? = null
    var _country: com.valvorix.core.core_network.fragment.UserProfileFragment.Country? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the country object before TypenameHoldingFragmentAdapter reads it, so
        // the nested adapter may rewind over it. nullable() turns a JSON null into a null country.
        1 -> _country = TypenameHoldingFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

      return com.valvorix.core.core_network.fragment.UserProfileFragment.Location(
      city = _city,
      country = _country
    )
  }

  /**
   * Both keys are always written, with JSON null for a missing city or country.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.valvorix.core.core_network.fragment.UserProfileFragment.Location) {
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("country")
    TypenameHoldingFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.country)
  }

  private val RESPONSE_NAMES: List<String> = listOf("city", "country")
}
