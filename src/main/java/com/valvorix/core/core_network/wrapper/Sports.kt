/*
 * Supplies an uppercase default sport name and a freshly built set of lowercased SportID names.
 */
package com.valvorix.core.core_network.wrapper

import com.valvorix.core.core_network.type.SportID

object Sports {

    val defaultSport: String
        get() = "FOOTBALL"

    val sportIds: Set<String>
        get() = SportID.values().asSequence().map { it.name }.map { it.lowercase() }.toSet()
}
