package com.valvorix.core.core_network

class TagQueries {

    data class Tag(
        val tournamentData: TournamentData,
    )
}
