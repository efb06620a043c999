/*
 * Declares CurrentClubDiscussion and its nested AwayTeam. Neither class has members.
 */
package com.valvorix.core.core_network

class CurrentClubDiscussion {

    class AwayTeam
}
