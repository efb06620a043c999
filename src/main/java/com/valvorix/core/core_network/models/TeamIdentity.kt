/*
 * Basic team identity made of id, name, logo string and token.
 */
package com.valvorix.core.core_network.models

class TeamIdentity(
    val id: String,
    val name: String,
    val logo: String,
    val token: String,
)
