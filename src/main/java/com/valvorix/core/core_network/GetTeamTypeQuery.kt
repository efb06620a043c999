/*
 * Describes an Apollo GraphQL query that reads the type string of one football stat team by id,
 * together with the classes its response is parsed into. serializeVariables writes id as the $id
 * variable, and adapter() reads the reply into GetTeamTypeData. That result nests Stat, Football
 * and a nullable StatTeam that holds type.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.EntityIdInputAdapter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter12

/**
 * Two instances with the same id are equal and hash alike, so they count as the same request.
 */
class GetTeamTypeQuery(val id: String) : Query<GetTeamTypeQuery.GetTeamTypeData> {

	// GraphQL document of this operation
	companion object {
		val document: String
			get() = "query GetTeamType(\$id: ID!) { stat { football { stat_team(id: \$id) { type } } } }"
	}

	/**
	 * Always false. It is returned by ignoreErrors.
	 */
	private val optimistic = false

	/**
	 * Variable writing is delegated to EntityIdInputAdapter.toJson with this query as the value.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
		EntityIdInputAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)

	override fun adapter() = StatWrapperAdapter12.obj()

	override fun document() = document

	override val ignoreErrors get() = optimistic

	override fun name() = "GetTeamType"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GetTeamTypeQuery) return false
		return id == other.id
	}

	override fun hashCode() = id.hashCode()

	/**
	 * Operation identifier that Apollo can send in place of the document string above, so the two
	 * are kept in step.
	 */
	override fun id() = "35d9a82cd195401fd6ef4c3e70e0eb451bcb638de3a01da0691b0e19214de5bb"

	override fun toString() = "GetTeamTypeQuery(id=$id)"

	class GetTeamTypeData(stat: GetTeamTypeStat) : Operation.Data {
		val stat = stat

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is GetTeamTypeData) return false
			return stat == other.stat
		}

		override fun hashCode() = stat.hashCode()

		override fun toString() = "Data(stat=$stat)"
	}

	class GetTeamTypeStat(football: GetTeamTypeFootball) {
		val football = football

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is GetTeamTypeStat) return false
			return football == other.football
		}

		override fun hashCode() = football.hashCode()

		override fun toString() = "Stat(football=$football)"
	}

	/**
	 * statTeam may be null; hashCode then maps it to 0, so two Football values without a team are
	 * equal and hash alike.
	 */
	class GetTeamTypeFootball(statTeam: GetTeamTypeStatTeam?) {
		val statTeam = statTeam

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is GetTeamTypeFootball) return false
			return statTeam == other.statTeam
		}

		override fun hashCode() = (statTeam?.hashCode() ?: 0)

		override fun toString() = "Football(stat_team=$statTeam)"
	}

	/**
	 * type is kept as a plain String rather than an enum, so whatever text the server sends is
	 * stored unchanged.
	 */
	class GetTeamTypeStatTeam(type: String) {
		val type = type

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is GetTeamTypeStatTeam) return false
			return type == other.type
		}

		override fun hashCode() = type.hashCode()

		override fun toString() = "Stat_team(type=$type)"
	}
}
