/*
 * Enumerates the person role types carried by TagHeaderPersonData, including UNKNOWN.
 */
package com.valvorix.core.core_network.models.tag_header

enum class TagPersonRoleType {
    COACH, MANAGER, REFEREE, UNKNOWN
}
