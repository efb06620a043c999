package com.valvorix.features.match.feature_match_statistics.di

import javax.inject.Scope

/**
 * One instance per statistics component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MatchStatisticsScope
