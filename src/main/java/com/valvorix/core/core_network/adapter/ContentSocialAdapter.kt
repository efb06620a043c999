/*
 * Maps the setSettings result of SendPushSettingsSocialMutation, an object with two required
 * nested objects, content and social. Reading collects each one by name, with FlagmanAdapter3
 * decoding content and CommentReplyAdapter decoding social, then rejects the result if either is
 * absent. Writing emits content first, then social.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.SendPushSettingsSocialMutation.Content
import com.valvorix.core.core_network.SendPushSettingsSocialMutation.SetSettings
import com.valvorix.core.core_network.SendPushSettingsSocialMutation.Social

object ContentSocialAdapter : Adapter<SetSettings> {
    private val RESPONSE_NAMES = listOf("content", "social")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSettings {
        var _content: Content? = null
        var _social: Social? = null
        while (true) {
            // Index 0 is content and 1 is social, following the order of RESPONSE_NAMES; the keys
            // may arrive in either order in the input.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _content = FlagmanAdapter3.obj().fromJson(reader, customScalarAdapters)
                1 -> _social = CommentReplyAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field has a nullable() wrapper, so a missing key ends parsing through
        // missingField, which throws, instead of building a partial SetSettings.
        if (_content == null) {
            missingField(reader, "content")
        }
        if (_social == null) {
            missingField(reader, "social")
        }
        return SetSettings(_content, _social)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSettings) {
        writer.name("content")
        FlagmanAdapter3.obj().toJson(writer, customScalarAdapters, value.content)
        writer.name("social")
        CommentReplyAdapter.obj().toJson(writer, customScalarAdapters, value.social)
    }
}
