/*
 * Declares a read-only property through which other code obtains the user comments interactor.
 */
package com.valvorix.common.common_bl.comments.di

import com.valvorix.common.common_bl.comments.domain.GetUserCommentsInteractor

/**
 * What the comments component offers to the rest of the app.
 */
interface CommentsRepository {

    val userCommentsInteractor: GetUserCommentsInteractor
}
