package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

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
) : Fragment.Data {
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
