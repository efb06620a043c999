/*
 * Suspends while it collects the squad view model's state flow, passing each emitted state to a
 * SquadStateCollector bound to this activity.
 */
package etalon.sports.ru.player.presentation.screen.list

suspend fun SquadActivity.subscribeToData() {
    this.getViewModelOf()
        .stateFlow()
        .collect(SquadStateCollector(this))
}
