package com.valvorix.core.core_settings.data.saved_sports;

import com.valvorix.common.common_models.domain.Sport;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style store for the user's saved sports; each mutator takes one Sport.
 */
public interface SavedSportsDataSource {

    Object getSavedSports(Continuation continuation);

    Object clearSavedSports(Continuation continuation);

    Object addSavedSport(Sport sport, Continuation continuation);

    Object updateSavedSport(Sport sport, Continuation continuation);

    Object removeSavedSport(Sport sport, Continuation continuation);

    /**
     * Even observation is a suspend call here, so obtaining the stream needs a coroutine.
     */
    Object observeSavedSports(Continuation continuation);
}
