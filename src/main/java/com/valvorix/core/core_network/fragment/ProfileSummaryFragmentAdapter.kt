/*
 * Converts between a JSON user object and an AuthorFullInfoFragment.User. id and name are required
 * strings. avatar is an optional nested object read by UrlFragmentAdapter2, and
 * hasActiveSubscription is an optional flag. fromJson gathers all four before checking the
 * required pair, and toJson writes them back in the order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes [AuthorFullInfoFragment.User]. */
object ProfileSummaryFragmentAdapter : Adapter<
    AuthorFullInfoFragment.User
    > {
  private val RESPONSE_NAMES = listOf(
    "id",
    "name",
    "avatar",
    "hasActiveSubscription"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthorFullInfoFragment.User {
    var id: String? = null
    var name: String? = null
    var avatar: AuthorFullInfoFragment.Avatar? = null
    // Stays null both when the key is absent and when it is JSON null, while a false value is kept
    // as false.
    var hasActiveSubscription: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> avatar =
            UrlFragmentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id and name are checked. A missing avatar or subscription flag is accepted and passed
    // on as null.
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }

    return AuthorFullInfoFragment.User(
        id = id,
        name = name,
        avatar = avatar,
        hasActiveSubscription = hasActiveSubscription
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuthorFullInfoFragment.User,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("avatar")
    // A null avatar is written as an explicit JSON null rather than skipped.
    UrlFragmentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("hasActiveSubscription")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
  }
}
