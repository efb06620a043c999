/*
 * Holds one staff person and, when invoked, passes that person's id to onPersonClick, so the click
 * reports the person captured at creation.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffPersonModel

internal class SquadLineUpScreenSquadStaffClosure1x1x1x2x1x1(
    private val onPersonClick: (String?) -> Unit,
    private val person: SquadStaffPersonModel,
) : () -> Unit {
    override fun invoke() {
        onPersonClick(person.id)
    }
}
