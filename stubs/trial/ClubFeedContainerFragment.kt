// TRIAL ONLY (not kept): stands for club feed's container until the club feed main screen compiles.
package com.valvorix.features.clubs.club_feed.presentation.container

import androidx.fragment.app.Fragment

class ClubFeedContainerFragment : Fragment() {
    companion object {
        fun newInstance(tagId: String, tagObjectId: String): ClubFeedContainerFragment = ClubFeedContainerFragment()
    }
}
