/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) ad manager as the manager builder in
 * com.velvovik hands it out: its id, whether it is ready, and destroy. Kotlin, because the
 * mediation's manager gives its id as a property.
 */
package com.cleversolutions.ads

interface AdManager {
    val managerId: String

    fun isReady(): Boolean

    fun destroy()
}
