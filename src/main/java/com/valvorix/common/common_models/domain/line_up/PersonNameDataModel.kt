/*
 * First, second and full name strings, each empty unless given.
 */
package com.valvorix.common.common_models.domain.line_up

data class PersonNameDataModel(
    val firstName: String = "",
    val secondName: String = "",
    val fullName: String = ""
) {
    /**
     * True only when all three strings are empty.
     */
    val isEmpty: Boolean
        get() = firstName.isEmpty() && secondName.isEmpty() && fullName.isEmpty()
}
