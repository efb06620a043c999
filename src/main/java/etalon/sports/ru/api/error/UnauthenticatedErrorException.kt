/*
 * Action error holding a callback; data-class equality depends on that callback instance.
 */
package etalon.sports.ru.api.error

data class UnauthenticatedErrorException(
    private val startAuthView: () -> Unit
) : ActionException(startAuthView)
