/*
 * Lists the embed providers an iframe item can be tagged with, each paired with a base URL string.
 */
package com.valvorix.common.common_models.domain.structured_body

enum class IframeType(val baseUrl: String) {
    STREAMABLE("https://streamable.com"),
    YOUTUBE("https://youtube.com"),
    TIKTOK("https://tiktok.com"),
    TELEGRAM(""),
    FACEBOOK("https://facebook.com"),
    UNKNOWN("")
}
