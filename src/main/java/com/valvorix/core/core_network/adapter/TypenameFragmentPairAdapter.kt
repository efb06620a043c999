/*
 * Turns a ProfileQuery.Get object into a __typename string plus a user fragment decoded by
 * UserFragmentAdapter2, and writes it back the same way. The first loop reads only __typename;
 * after the rewind, the fragment adapter reads the whole object again. Both parts are therefore
 * taken from one JSON object, and the reader must allow rewinding.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.ProfileQuery
import com.valvorix.core.core_network.fragment.UserFragmentAdapter2

object TypenameFragmentPairAdapter : Adapter<ProfileQuery.Get> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Get {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // Runs before the __typename check, so a missing __typename is reported only after the
      // fragment has been read.
      val userProfileFragment = UserFragmentAdapter2.fromJson(reader, customScalarAdapters)
      return ProfileQuery.Get(
        _typename ?: missingField(reader, "__typename"),
        userProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Get) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields to the same object as __typename, with no key of its own.
      UserFragmentAdapter2.toJson(writer, customScalarAdapters, value.userProfileFragment)
    }
  }
