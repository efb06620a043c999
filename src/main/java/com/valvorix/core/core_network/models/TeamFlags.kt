/*
 * Per-team flags for hidden, followed, pinned, muted and subscribed states.
 */
package com.valvorix.core.core_network.models

class TeamFlags(
    val teamId: String,
    val hidden: Boolean,
    val followed: Boolean,
    val pinned: Boolean,
    val muted: Boolean,
    val subscribed: Boolean,
)
