/*
 * Server error with no message, so its message is the empty default.
 */
package etalon.sports.ru.api.error

class UnknownException: ServerErrorException()
