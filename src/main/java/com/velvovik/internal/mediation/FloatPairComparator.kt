/*
 * Orders pairs of a mediation unit and a float score by score, from highest to lowest.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationUnit

private object FloatPairComparator : Comparator<Pair<MediationUnit, Float>> {
    override fun compare(a: Pair<MediationUnit, Float>,
                         b: Pair<MediationUnit, Float>): Int {
        return b.second.compareTo(a.second)
    }
}
