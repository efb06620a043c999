/*
 * Turns a list index into a key by applying key to items[index]; an index outside items throws
 * IndexOutOfBoundsException.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffPersonModel

class SquadLineUpScreenSquadStaffInvokeInlinedItemsDefaultClosure1x1x1x2(
    private val key: (SquadStaffPersonModel) -> Any,
    private val items: List<SquadStaffPersonModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
