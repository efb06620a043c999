/*
 * Reads and writes the social push-settings result of SendPushSettingsSocialMutation, an object
 * holding the single boolean commentReply. fromJson scans the object for that key and fails when
 * it is missing. toJson writes it back under the same name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.SendPushSettingsSocialMutation

object CommentReplyAdapter : Adapter<SendPushSettingsSocialMutation.Social> {
  private val RESPONSE_NAMES: List<String> = listOf("commentReply")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendPushSettingsSocialMutation.Social {
    var commentReply: Boolean? = null
    // The loop exits once selectName stops matching at the end of the object. If commentReply
    // appears twice, the last value is kept.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> commentReply = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a response lacking commentReply fails instead of producing a Social
    // model.
    if (commentReply == null) missingField(reader, "commentReply")
    
    return SendPushSettingsSocialMutation.Social(
        commentReply = commentReply
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SendPushSettingsSocialMutation.Social) {
    writer.name("commentReply")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.commentReply)

  }
}
