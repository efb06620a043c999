package com.valvorix.features.clubs.club_feed.di

import com.valvorix.features.clubs.club_app_team.di.ClubComponentHolder

/**
 * The club feed screens' shared component, held as the club team screen's is.
 */
object ClubFeedComponentHolder :
    ClubComponentHolder<ClubFeedDependencies, ClubFeedComponent>({ ClubFeedComponent.create(it) })
