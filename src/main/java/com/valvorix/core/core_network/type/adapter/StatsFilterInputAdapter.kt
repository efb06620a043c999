/*
 * Writes a StatTournamentRoundInput as request JSON, and any read throws. toJson emits each of the
 * four list filters only when it is Optional.Present, in the fixed order numbers, types, groups,
 * phases. numbers is encoded through IntAdapter and the other three through StringAdapter. For
 * example, numbers = Present(listOf(1, 2)) with the other three Absent produces only
 * "numbers":[1,2]. If all four are Absent, nothing is written, and the enclosing object, which the
 * caller must already have opened, stays empty.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.type.StatTournamentRoundInput

public object StatsFilterInputAdapter : Adapter<StatTournamentRoundInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatTournamentRoundInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatTournamentRoundInput,
  ) {
    if (value.numbers is Optional.Present) {
      writer.name("numbers")
      // list() writes a JSON array with one IntAdapter call per element, and nullable() writes a
      // Present(null) as null.
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.numbers)
    }
    if (value.types is Optional.Present) {
      writer.name("types")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.types)
    }
    if (value.groups is Optional.Present) {
      writer.name("groups")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.groups)
    }
    if (value.phases is Optional.Present) {
      writer.name("phases")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.phases)
    }
  }
}
