/*
 * Enumerates the two content kinds a commented parent object can be.
 */
package com.valvorix.common.common_models.domain.comments

enum class UserCommentParentObjectContentType {
    NEWS,
    POST,
}
