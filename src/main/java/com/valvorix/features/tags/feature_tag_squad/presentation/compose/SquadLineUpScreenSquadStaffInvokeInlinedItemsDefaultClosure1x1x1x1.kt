/*
 * Returns null for any argument; the Nothing? return type allows no other result.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

object SquadLineUpScreenSquadStaffInvokeInlinedItemsDefaultClosure1x1x1x1 : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
