/*
 * Converts UserFragments.SimpleUser to and from the name and hasActiveSubscription fields of a
 * JSON object. It reads the fields in whatever order they arrive and writes name first.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object UserNameSubscriptionAdapter : Adapter<UserFragments.SimpleUser> {
    private val RESPONSE_NAMES = listOf("name", "hasActiveSubscription")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserFragments.SimpleUser {
        var name: String? = null
        var hasActiveSubscription: Boolean? = null

        // Each listed field fills its variable, and the labelled break leaves the loop once
        // selectName reports no further listed name.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter lets a JSON null come through as null instead of failing.
                1 -> hasActiveSubscription =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only name is required. An absent hasActiveSubscription stays null, just like an explicit
        // null, so the two cases cannot be told apart afterwards.
        return UserFragments.SimpleUser(
            name = name ?: missingField(reader, "name"),
            hasActiveSubscription = hasActiveSubscription
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserFragments.SimpleUser
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // The field name is always written, so a null value becomes an explicit JSON null rather
        // than an omitted key.
        writer.name("hasActiveSubscription")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.hasActiveSubscription
        )
    }
}
