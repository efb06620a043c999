/*
 * Converts a bracket layer, made of its round and its list of nodes, between JSON and
 * BracketFragment.Layer. Reading matches field names in any order. It hands round to
 * DateRangeFragmentAdapter and each node to ValueAdapter. Writing emits round and then nodes
 * through the same adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object RoundNodesAdapter : Adapter<BracketFragment.Layer> {
  private val RESPONSE_NAMES: List<String> = listOf("round", "nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BracketFragment.Layer {
    // Both locals start null so that after the loop the code can tell which keys never appeared in
    // the object.
    var round: BracketFragment.Round? = null
    var nodes: List<BracketFragment.Node>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> round = DateRangeFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> nodes = ValueAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. If either one never appeared, missingField throws, so a layer with
    // nodes but no round is rejected instead of being built half-filled.
    return BracketFragment.Layer(
      round = round ?: missingField(reader, "round"),
      nodes = nodes ?: missingField(reader, "nodes")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BracketFragment.Layer,
  ) {
    writer.name("round")
    DateRangeFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.round)
    writer.name("nodes")
    ValueAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}
