package com.valvorix.features.clubs.club_app_team.di

import javax.inject.Scope

/**
 * Scope of the club team feature graph: one instance per ClubAppTeamComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
