/*
 * Builds, on each read, a set of lowercased Language enum constant names.
 */
package com.valvorix.core.core_network.wrapper

import com.valvorix.core.core_network.type.Language

object Languages {

    val languages: Set<String>
        get() = Language.entries.asSequence().map { it.name }.map { it.lowercase() }.toSet()


}
