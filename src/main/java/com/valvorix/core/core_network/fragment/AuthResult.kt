/*
 * Apollo fragment data: a newUser flag plus a session that holds a token and an optional user
 * wrapping UserShortDataFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class AuthResult(

  val newUser: Boolean,

  val session: Session

): Fragment.Data {


  data class Session(

    val token: String,

    val user: User?

  )


  data class User(

    val __typename: String,

    val userShortDataFragment: UserShortDataFragment

  )

}
