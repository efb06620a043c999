package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.s

/**
 * Пользователь
 */
data class UserShortDataFragment(
  val id: String,
  /**
   * Имя пользователя.
   */
  val name: String,
  val avatar: Avatar?,
  val hasActiveSubscription: Boolean?,
) : s.a {
  /**
   * Информация об аватарке пользователя.
   */
  data class Avatar(
    /**
     * Ссылка на изображение.
     */
    val url: Any,
  )
}
