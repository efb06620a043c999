/*
 * Converts UploadAvatarMutation.PicturesMutations, which has one required field, uploadByFile.
 * UploadUrlAdapter reads and writes it through obj(), with no nullable() wrapper, so a null or
 * missing value is not treated as a valid result.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.UploadAvatarMutation

object UploadByFileAdapter : Adapter<UploadAvatarMutation.PicturesMutations> {
  private val RESPONSE_NAMES = listOf("uploadByFile")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.PicturesMutations {
    var _uploadByFile: UploadAvatarMutation.UploadByFile? = null
    // Index 0 reads the nested object, and -1 ends the loop. If the key is repeated, the later
    // value replaces the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _uploadByFile = UploadUrlAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If uploadByFile was never set, missingField throws instead of returning an object without
    // it.
    return UploadAvatarMutation.PicturesMutations(
      uploadByFile = _uploadByFile
          ?: missingField(reader, "uploadByFile")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadAvatarMutation.PicturesMutations
  ) {
    writer.name("uploadByFile")
    // The value is written through obj(), which supplies the braces around the nested object.
    UploadUrlAdapter.obj().toJson(writer, customScalarAdapters, value.uploadByFile)
  }
}
