/*
 * Chooses the header fragment for a tag's category and hands the tag and object details to that
 * fragment's newInstance. Person and tournament headers each serve both football and non-football
 * categories, while the team header serves only FOOTBALL_TEAM; every other category yields null,
 * so callers must cope with a screen that has no header.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.fragment.app.Fragment
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment

class TagHeaderFragmentFactory {
    fun createHeaderFragment(
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
        tagId: String,
    ): Fragment? {
        // All three builders take the same arguments in the same order with tagId first, although
        // tagId is the last parameter of this method.
        return when (tagCategory) {
            TagCategory.FOOTBALL_PERSON,
            TagCategory.NON_FOOTBALL_PERSON,
            -> TagsPersonHeaderFragment.newInstance(
                tagId,
                tagCategory,
                tagObjectName,
                tagObjectLogo,
                tagObjectId,
            )

            TagCategory.FOOTBALL_TEAM -> TagsTeamHeaderFragment.newInstance(
                tagId,
                tagCategory,
                tagObjectName,
                tagObjectLogo,
                tagObjectId,
            )

            TagCategory.FOOTBALL_TOURNAMENT,
            TagCategory.NON_FOOTBALL_TOURNAMENT,
            -> TagsTournamentHeaderFragment.newInstance(
                tagId,
                tagCategory,
                tagObjectName,
                tagObjectLogo,
                tagObjectId,
            )

            else -> null
        }
    }
}
