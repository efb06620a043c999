/*
 * Maps a staff person to its id, returned as Any so it fits a per-item key function.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.compose

import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadStaffPersonModel

internal object SquadLineUpScreenSquadStaffClosure1x1x1x1 : (SquadStaffPersonModel) -> Any {
    override fun invoke(person: SquadStaffPersonModel): Any = person.id
}
