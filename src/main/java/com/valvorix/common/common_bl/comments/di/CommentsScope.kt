package com.valvorix.common.common_bl.comments.di

import javax.inject.Scope

/**
 * One repository and one interactor for the life of the comments component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CommentsScope
