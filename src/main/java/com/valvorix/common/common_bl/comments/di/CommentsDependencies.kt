/*
 * Lists the two objects DaggerCommentsComponent reads from outside, each through a provider, when
 * it first builds the comments repository.
 */
package com.valvorix.common.common_bl.comments.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentsPageSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the comments component takes from outside.
 */
interface CommentsDependencies : ModuleInjector {

    val resultHandler: ResultHandler

    val networkSource: CommentsPageSource
}
