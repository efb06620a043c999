package com.example.feature_complaints_core.di

import javax.inject.Scope

/**
 * Marks the complaints bindings as living as long as the complaints component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ComplaintsFeatureScope
