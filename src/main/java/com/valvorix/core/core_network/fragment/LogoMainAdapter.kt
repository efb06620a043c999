/*
 * Reads and writes a logo source object whose only field is the string main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object LogoMainAdapter : Adapter<BettingFactoidsFragment.Src> {
        private val FIELD_NAMES = listOf("main")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingFactoidsFragment.Src {
          var main: String? = null

          // The loop ends as soon as selectName reports anything other than index 0.
          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // missingField throws here, so an object without main never yields a Src. A second main
          // entry would overwrite the first.
          if (main == null) {
            missingField(reader, "main")
          }

          return BettingFactoidsFragment.Src(
              main = main
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BettingFactoidsFragment.Src) {
          writer.name("main")
          StringAdapter.toJson(writer, customScalarAdapters, value.main)
        }
      }
