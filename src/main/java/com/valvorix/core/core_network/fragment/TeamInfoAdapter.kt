/*
 * Converts a short author record between GraphQL JSON and User. The id and name are required
 * strings, while hasActiveSubscription is an optional boolean. fromJson accepts the keys in any
 * order, and toJson always writes all three, id first.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.AuthorShortInfoFragment.User

object TeamInfoAdapter : Adapter<User> {

    /**
     * Each name's position is the index selectName returns, and the when branches below match on
     * those indexes.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "hasActiveSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var id: String? = null
        var name: String? = null
        var hasActiveSubscription: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter maps JSON null to null, so an explicit null and an absent
                // key look the same afterwards.
                2 -> hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id or name throws through missingField. The optional flag defaults to null,
        // which toJson writes as an explicit null rather than leaving the key out.
        return User(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            hasActiveSubscription = hasActiveSubscription,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("hasActiveSubscription")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
    }
}
