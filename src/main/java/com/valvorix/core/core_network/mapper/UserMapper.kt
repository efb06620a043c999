/*
 * Maps a user profile fragment to the domain User. The country is delegated to CountryMapper, and
 * role strings are turned into a set of UserRole values.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.core.core_network.fragment.RoleField
import com.valvorix.core.core_network.fragment.UserProfileFragment

class UserMapper(
    private val countryMapper: CountryMapper
) {

    /**
     * Unrecognised role strings fall back to USER, and the set merges repeats. For example, roles
     * "moderator_chat", "x" and "y" become MODERATOR_CHAT and USER.
     */
    private fun List<RoleField.Item>.toUserRoles(): Set<UserRole> {
        return map {
            when (it.role) {
                "moderator_comment" -> UserRole.MODERATOR_COMMENT
                "moderator_blog" -> UserRole.MODERATOR_BLOG
                "moderator_chat" -> UserRole.MODERATOR_CHAT
                else -> UserRole.USER
            }
        }.toSet()
    }

    /**
     * A null fragment gives a null user. The user counts as current only when currentUserId equals
     * the profile id. A missing avatar, city, creation time or bio becomes an empty string.
     */
    fun UserProfileFragment?.toUser(currentUserId: String?): User? = this?.run {
        User(
            id = id,
            image = avatar?.url?.toString().orEmpty(),
            name = name,
            country = countryMapper.mapCountry(location?.country?.countryFragment),
            city = location?.city.orEmpty(),
            registrationDate = createTime.orEmpty(),
            description = bio.orEmpty(),
            place = rating.position,
            ratings = rating.rating,
            userType = if (currentUserId == id) UserType.CURRENT_USER else UserType.ANOTHER_USER,
            userRoles = roles.toUserRoles(),
            hasActivePremium = hasActiveSubscription
        )
    }
}
