/*
 * Shared stateless no-op usable wherever a () -> Unit value is expected.
 */
package etalon.sports.ru.extension

internal object UnitAction : () -> Unit {
    override operator fun invoke() { }
}
