/*
 * Reads and writes UploadAvatarMutation.UploadByFile, whose single required uploadURL field is
 * handled by AnyAdapter. The value keeps whatever JSON shape the server sends rather than being
 * forced to a string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.UploadAvatarMutation

object UploadUrlAdapter : Adapter<UploadAvatarMutation.UploadByFile> {
    private val RESPONSE_NAMES = listOf("uploadURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadAvatarMutation.UploadByFile {
      // Typed Any because AnyAdapter returns whichever JSON value kind it meets, for example a
      // string or a map.
      var _uploadURL: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uploadURL = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absence of uploadURL makes missingField throw instead of producing an UploadByFile.
      return UploadAvatarMutation.UploadByFile(
        uploadURL = _uploadURL ?: missingField(reader, "uploadURL")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadAvatarMutation.UploadByFile) {
      writer.name("uploadURL")
      AnyAdapter.toJson(writer, customScalarAdapters, value.uploadURL)
    }
  }
