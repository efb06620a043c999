/*
 * Runs the activity's pending action by calling the presenter's load with the source id and the
 * action's argument; a missing action or a false canRun does nothing.
 */
package etalon.sports.ru.tags

import kotlin.jvm.internal.Lambda

internal class PendingActionHandler(
    private val activity: TagActivity
) : Lambda<Unit>(0), Function0<Unit> {

    fun runPendingAction() {
        val action = activity.pendingActionOf() ?: return
        if (action.canRun()) {
            activity.presenterOf().load(activity.sourceIdOf(), action.argument())
        }
    }

    override fun invoke() = runPendingAction()
}
