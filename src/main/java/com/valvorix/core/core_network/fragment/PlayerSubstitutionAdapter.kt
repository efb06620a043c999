/*
 * Reads and writes SubstitutionEventFragment.Substitution as JSON, a pair of optional outgoing and
 * incoming players. fromJson fills playerOut and playerIn by their index in RESPONSE_NAMES and
 * parses each through its own nullable object adapter. toJson writes both keys in that order and
 * emits null for a missing player.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.PlayerInfoAdapter2 as PlayerInAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.SubstitutionEventFragment.PlayerIn
import com.valvorix.core.core_network.fragment.SubstitutionEventFragment.PlayerOut
import com.valvorix.core.core_network.fragment.SubstitutionEventFragment.Substitution

  public object PlayerSubstitutionAdapter : Adapter<Substitution> {
    private val RESPONSE_NAMES: List<String> = listOf("playerOut", "playerIn")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Substitution {
      var playerOut: PlayerOut? = null
      var playerIn: PlayerIn? = null

      // Any result from selectName other than 0 or 1 ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playerOut = PlayerOutAdapter.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          // PlayerInAdapter is PlayerInfoAdapter2 under an import alias.
          1 -> playerIn = PlayerInAdapter.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an absent key leaves that player null instead of calling
      // missingField.
      return Substitution(
        playerOut = playerOut,
        playerIn = playerIn
      )
    }

    public override
        fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Substitution,
    ) {
      writer.name("playerOut")
      PlayerOutAdapter.obj()
          .nullable().toJson(writer, customScalarAdapters, value.playerOut)
      writer.name("playerIn")
      PlayerInAdapter.obj()
          .nullable().toJson(writer, customScalarAdapters, value.playerIn)
    }
  }
