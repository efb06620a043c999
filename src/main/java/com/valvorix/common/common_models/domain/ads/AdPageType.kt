/*
 * Lists the page kinds an ad request can name; AdManagerRequestModel leaves this null unless one
 * is given.
 */
package com.valvorix.common.common_models.domain.ads

enum class AdPageType {
    NEWS,
    POST,
    MATCH_CENTER,
    ONLINE,
    PROFILE
}
