/*
 * Stand-in, not library code: Microsoft Clarity's entry point, a hosted service the app only
 * reports to. Nothing is recorded here; initialize reports whether a project id was given.
 */
package com.microsoft.clarity

import android.content.Context

object Clarity {
    fun initialize(context: Context, config: ClarityConfig): Boolean = config.projectId.isNotEmpty()
}
