/*
 * Reads and writes the UpdateProfile result of EditProfileMutation as __typename plus a user
 * profile fragment stored in the same JSON object, with UserFragmentAdapter2 handling the
 * fragment's fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.EditProfileMutation
import com.valvorix.core.core_network.fragment.UserFragmentAdapter2
import java.io.IOException

object TypenameHmFragmentAdapter : com.apollographql.apollo3.api.Adapter<EditProfileMutation.UpdateProfile> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): EditProfileMutation.UpdateProfile {
        var pTypename: kotlin.String? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> pTypename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields live in the same object, so read it again from the start
        reader.rewind()
        // This works only after the rewind above and only on a reader that can rewind; the
        // fragment adapter then sees the whole object from its start.
        val fragment0 = UserFragmentAdapter2.fromJson(reader, customScalarAdapters)
        // __typename is checked after the fragment is read, so an object without it still goes
        // through the fragment pass before missingField reports the missing field.
        return EditProfileMutation.UpdateProfile(
            __typename = pTypename ?: com.apollographql.apollo3.api.missingField(reader, "__typename"),
            userProfileFragment = fragment0
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: EditProfileMutation.UpdateProfile
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UserFragmentAdapter2.toJson(writer, customScalarAdapters,value.userProfileFragment)
    }
}
