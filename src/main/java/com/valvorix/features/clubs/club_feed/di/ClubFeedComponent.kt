/*
 * Declares the club feed's Dagger graph. The five screen fragments are injected from one component
 * built from ClubFeedDependencies, and ClubFeedComponentHolder keeps the instance they share.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragment
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment
import dagger.Component

/**
 * Outside dependencies come only from ClubFeedDependencies; ClubFeedModule supplies everything
 * else.
 */
@Component(dependencies = [ClubFeedDependencies::class], modules = [ClubFeedModule::class])
abstract class ClubFeedComponent {

    abstract fun inject(fragment: ClubFeedContainerFragment)

    abstract fun inject(fragment: ClubFeedHeaderFragment)

    abstract fun inject(fragment: ClubFeedMainFragment)

    abstract fun inject(fragment: ClubFeedNewsFragment)

    abstract fun inject(fragment: ClubFeedPostsFragment)

    companion object {
        // Builds a new component on every call; ClubFeedComponentHolder keeps the one shared
        // instance.
        fun create(dependencies: ClubFeedDependencies): ClubFeedComponent =
            DaggerClubFeedComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
