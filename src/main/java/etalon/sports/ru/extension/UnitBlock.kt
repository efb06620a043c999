/*
 * Another shared no-op () -> Unit singleton whose invoke does nothing.
 */
package etalon.sports.ru.extension

internal object UnitBlock : () -> Unit {
    override operator fun invoke() {
    }
}
