/*
 * Turns a list index into the value of contentType applied to items[index]; unlike the key
 * mapping, the result may be null.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffPersonModel

class SquadLineUpScreenSquadStaffInvokeInlinedItemsDefaultClosure1x1x1x3(
    private val contentType: (SquadStaffPersonModel) -> Any?,
    private val items: List<SquadStaffPersonModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
