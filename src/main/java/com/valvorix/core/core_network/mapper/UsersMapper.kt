package com.valvorix.core.core_network.mapper

/**
 * The users mapper that news and dependency wiring name; the class itself is UserMapper2.
 */
typealias UsersMapper = UserMapper2
