/*
 * Converts an auth result, holding a token string and an optional user, into CommentBodyFragment
 * and back. The token goes through StringAdapter. The user goes through TypenameAndStatAdapter,
 * wrapped so that a JSON null becomes a null user. toJson writes token first and then user.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TokenUserAdapter : Adapter<AuthResultFragment.CommentBodyFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("token", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthResultFragment.CommentBodyFragment {
    var token: String? = null
    var user: AuthResultFragment.CommentAuthorFragment? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole user object before TypenameAndStatAdapter reads it, so that
        // reading can go back over fields it has already passed.
        1 -> user =
            TypenameAndStatAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only token is required: a missing token throws through missingField, while a missing user
    // simply stays null.
    return AuthResultFragment.CommentBodyFragment(
        token = token ?: missingField(reader, "token"),
        user = user
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuthResultFragment.CommentBodyFragment,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("user")
    TypenameAndStatAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.user)
  }
}
