/*
 * Maps each TournamentLegend to a color resource and a name string, and each TableRankChange to a
 * name string and an icon drawable. MatchTableUIMapper uses these for both the legend block and
 * each position row. Every when here is an expression with no else branch, so a new value in
 * either type stops compilation until each function handles it.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import compose.AppColorToken

/**
 * Provides a default behavior for mapping [TournamentLegend] and [TableRankChange] to UI resources.
 */
object TableItemsUIDefaults {

    /**
     * Groups of outcomes share a color: for example PROMOTION and CHAMPIONS_LEAGUE both return
     * color.C, so color alone does not tell them apart.
     */
    fun legendColorRes(outcome: TournamentLegend): Int = when (outcome) {
        TournamentLegend.CHAMPIONS_LEAGUE,
        TournamentLegend.EIGHT_FINALS,
        TournamentLegend.FINAL_TOURNAMENT,
        TournamentLegend.CONMEBOL_LEBERTADORES,
        TournamentLegend.CAF_CHAMPIONS_LEAGUE,
        TournamentLegend.PROMOTION,
        TournamentLegend.AFC_CHAMPIONS_LEAGUE,
        TournamentLegend.CHAMPIONSHIP_ROUND -> color.C

        TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION,
        TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF,
        TournamentLegend.PLAY_OFF,
        TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS,
        TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS -> color.D

        TournamentLegend.EUROPA_LEAGUE,
        TournamentLegend.POSSIBLE_PLAY_OFF,
        TournamentLegend.CONMEBOL_SUDAMERICANA,
        TournamentLegend.CAF_CONFEDERATION_CUP,
        TournamentLegend.PROMOTION_PLAY_OFF -> color.G

        TournamentLegend.EUROPA_LEAGUE_QUALIFICATION,
        TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF,
        TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS -> color.H

        TournamentLegend.UEFA_CONFERENCE_LEAGUE,
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS,
        TournamentLegend.MIDDLE_PLAY_OFF -> color.E

        // UEFA_CONFERENCE_LEAGUE_PLAY_OFFS is the only value mapped to color.F, while
        // UEFA_CONFERENCE_LEAGUE_QUALIFIERS shares color.E.
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS -> color.F

        TournamentLegend.RELEGATION_PLAY_OFF,
        TournamentLegend.RELEGATION_ROUND -> color.I

        TournamentLegend.RELEGATION -> color.J
    }

    /**
     * Most outcomes have their own string, but two pairs share one, so a legend block given both
     * members of a pair shows the same name twice.
     */
    fun legendNameRes(outcome: TournamentLegend): Int = when (outcome) {
        TournamentLegend.CHAMPIONS_LEAGUE -> string.R0
        TournamentLegend.EIGHT_FINALS -> string.z3
        TournamentLegend.FINAL_TOURNAMENT -> string.j3
        TournamentLegend.CONMEBOL_LEBERTADORES -> string.C1
        TournamentLegend.CAF_CHAMPIONS_LEAGUE -> string.t0
        TournamentLegend.PROMOTION -> string.e8
        TournamentLegend.AFC_CHAMPIONS_LEAGUE -> string.j
        TournamentLegend.CHAMPIONSHIP_ROUND -> string.T0
        TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION -> string.S0
        TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF -> string.k3
        TournamentLegend.PLAY_OFF -> string.S7
        TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS -> string.D1
        TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS -> string.k
        TournamentLegend.EUROPA_LEAGUE -> string.e3
        TournamentLegend.POSSIBLE_PLAY_OFF -> string.Y7
        TournamentLegend.CONMEBOL_SUDAMERICANA -> string.E1
        TournamentLegend.CAF_CONFEDERATION_CUP -> string.u0
        TournamentLegend.PROMOTION_PLAY_OFF -> string.f8
        // These two share string f3 and also color.H, so their legend entries look identical.
        TournamentLegend.EUROPA_LEAGUE_QUALIFICATION,
        TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF -> string.f3
        TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS -> string.F1
        TournamentLegend.UEFA_CONFERENCE_LEAGUE -> string.Ea
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS -> string.Ga
        TournamentLegend.MIDDLE_PLAY_OFF -> string.x5
        TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS -> string.Fa
        TournamentLegend.RELEGATION_PLAY_OFF -> string.C8
        // These two share string B8 but get color.I and color.J, so only color tells them apart.
        TournamentLegend.RELEGATION_ROUND, TournamentLegend.RELEGATION -> string.B8
    }

    /**
     * Passes the same color resource id as both AppColorToken arguments. legendsItem and
     * positionItem use this, not legendColorRes.
     */
    fun legendColor(outcome: TournamentLegend): AppColorToken =
        legendColorRes(outcome).let { AppColorToken(it, it) }

    fun rankChangeNameRes(rankChange: TableRankChange): Int = when (rankChange) {
        TableRankChange.UP -> string.m8
        TableRankChange.DOWN -> string.k8
        TableRankChange.STAYED -> string.l8
    }

    /**
     * These icons feed both the rank legend and each row's position-diff icon. The row's
     * TablePositionDiffIndicatorType is derived separately in MatchTableUIMapper, so keep the two
     * mappings in step.
     */
    fun rankChangeIconRes(rankChange: TableRankChange): Int = when (rankChange) {
        TableRankChange.UP -> drawable.n1
        TableRankChange.DOWN -> drawable.l1
        TableRankChange.STAYED -> drawable.m1
    }
}
