/*
 * Reads and writes BodyContentFragment.OnBodyLinkedImage, an object with a required href string
 * and a required image object. The keys may arrive in either order. The image object is handed to
 * PhotoSizeAdapter through obj(), which opens and closes the nested JSON object around that
 * adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object HrefImageAdapter : Adapter<BodyContentFragment.OnBodyLinkedImage> {
  private val RESPONSE_NAMES: List<String> =
      listOf("href", "image")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BodyContentFragment.OnBodyLinkedImage {
    var href: String? =
        null
    var image: BodyContentFragment.Image? =
        null

    loop@ while (true) {
      when (reader.selectName(
          names = RESPONSE_NAMES,
      )) {
        // StringAdapter does not accept JSON null, so href must be a real string.
        0 -> href =
            StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() without buffering streams the nested object straight to PhotoSizeAdapter, which
        // reads it in one pass.
        1 -> image =
            PhotoSizeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are required, so a missing href or image key ends in missingField's error rather
    // than a partial value.
    return BodyContentFragment.OnBodyLinkedImage(
        href = href ?: missingField(reader, "href"),
        image = image ?: missingField(reader, "image"),
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: BodyContentFragment.OnBodyLinkedImage) {
    writer.name("href")
    StringAdapter.toJson(writer, customScalarAdapters, value.href)
    writer.name("image")
    PhotoSizeAdapter.obj().toJson(writer, customScalarAdapters,
        value.image)
  }
}
