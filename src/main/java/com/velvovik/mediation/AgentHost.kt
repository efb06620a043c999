/*
 * A public contract for the manager that holds agents; context is nullable, so an agent must cope
 * with having none.
 */
package com.velvovik.mediation

import android.content.Context

/**
 * The manager that holds the agents it created: names their log lines, gives the context they
 * load in, and shows each change of a unit's state.
 */
interface AgentHost {
    val name: String

    val context: Context?

    fun showUnit(unit: MediationUnit)
}
