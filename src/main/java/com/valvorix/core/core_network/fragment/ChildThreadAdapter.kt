/*
 * Reads and writes one comment feed item. Its JSON object carries a __typename, an optional
 * childThread and the comment fragment's own fields side by side. fromJson first takes its two
 * known names, then rewinds and lets CommentFieldAdapter parse the whole object again for the
 * fragment part. toJson writes the two names and then lets CommentFieldAdapter append its fields
 * to the same open object.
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

internal object ChildThreadAdapter : Adapter<CommentsFeedFragment.Item> {
        private val FIELD_NAMES = listOf("__typename", "childThread")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsFeedFragment.Item {
          var typename: String? = null
          var childThread: CommentsFeedFragment.ChildThread? = null

          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // obj(true) buffers the nested thread, which lets adapters inside it rewind as this
              // one does. nullable() maps a JSON null to no thread.
              1 -> childThread = TypenameNodeAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> {
                // The fragment's fields are read from the same object again
                reader.rewind()
                val commentFragment = CommentFieldAdapter.fromJson(reader, customScalarAdapters)
                // The __typename check runs only after the fragment has been read, so fragment
                // errors surface first. childThread has no check and may stay null.
                if (typename == null) {
                  missingField(reader, "__typename")
                }
                return CommentsFeedFragment.Item(
                    __typename = typename,
                    commentFragment = commentFragment,
                    childThread = childThread
                )
              }
            }
          }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsFeedFragment.Item) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("childThread")
          TypenameNodeAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.childThread)
          CommentFieldAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
        }
      }
