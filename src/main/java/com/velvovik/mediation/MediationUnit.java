/*
 * Holds a unit's mutable load state, which the mediation moves through prepareLoad and then one of
 * onAdLoaded, onLoadTimeout or onAdLoadFailed; each of these measures the load time from the last
 * prepareLoad. Subclasses supply the price and may mark themselves as bidding or release network
 * resources in dispose. The manager, agent and owner fields are links set by the code that runs
 * the unit.
 */
package com.velvovik.mediation;

import android.os.SystemClock;

import com.velvovik.internal.mediation.MediationHandler;
import com.velvovik.sdk.base.TaskExecutor;

/**
 * One ad unit of a network in the mediation, as the waterfall and the bidding see it: its label
 * (the placement id), its network info, its price, and its state with the last status message.
 * <p>
 * States: 1 idle (no request made, or free to retry), 2 loading, 3 loaded, 40 load timed out,
 * 52 failed to load. A failed unit goes back to 1 once its ttl has passed.
 */
public abstract class MediationUnit {

    private final String label;
    private UnitInfo info;
    private MediationHandler manager;
    private int state;
    private String message = "";
    /**
     * Set only by prepareLoad, so a load time is meaningful only when the load began there.
     */
    private long loadStartMs;
    private long loadTimeMs;

    public MediationUnit(String label, UnitInfo info) {
        this.label = label;
        this.info = info;
    }

    public abstract double getPrice();

    public boolean isBidding() {
        return false;
    }

    public String getLabel() {
        return label;
    }

    public UnitInfo getInfo() {
        return info;
    }

    /** The info of the unit's source, as set up for its network. */
    public UnitInfo getSourceInfo() {
        // Returns the same info as getInfo, so setNetworkInfo changes both.
        return info;
    }

    public void setNetworkInfo(UnitInfo info) {
        this.info = info;
    }

    public MediationHandler getManager() {
        return manager;
    }

    public void setManager(MediationHandler manager) {
        this.manager = manager;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** How long the last load took, in milliseconds. */
    public long getLoadTimeMs() {
        return loadTimeMs;
    }

    /** A new load starts: the unit is loading from now. */
    public void prepareLoad() {
        state = 2;
        message = "Loading";
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so
        // load times do not jump.
        loadStartMs = SystemClock.elapsedRealtime();
    }

    public void onAdLoaded() {
        loadTimeMs = SystemClock.elapsedRealtime() - loadStartMs;
        state = 3;
        message = "";
    }

    public void onLoadTimeout() {
        loadTimeMs = SystemClock.elapsedRealtime() - loadStartMs;
        // A timeout is final here: unlike a failure, nothing in this class returns the unit to
        // idle.
        state = 40;
        message = "Timeout";
    }

    /**
     * The load failed with the message and code; the unit may be tried again after ttl
     * milliseconds, or at the next pass when ttl is not positive.
     */
    public void onAdLoadFailed(String message, int code, int ttl) {
        loadTimeMs = SystemClock.elapsedRealtime() - loadStartMs;
        this.message = message;
        // For example, ttl 30000 marks the unit failed and schedules a reset 30 seconds later on
        // the background thread; a ttl of 0 or less frees the unit at once.
        if (ttl > 0) {
            state = 52;
            TaskExecutor.INSTANCE.scheduleOnBackground(ttl, () -> {
                // The reset applies only if nothing has moved the unit since, so a load started or
                // finished within the ttl is not knocked back to idle.
                if (state == 52) {
                    state = 1;
                }
            });
        } else {
            state = 1;
        }
    }

    /** Releases what the unit holds; a unit with a network ad lets go of it here. */
    public void dispose() {
    }

    // The names the mediation manager (request, waterfall, bidding) reads the unit's values by.

    private Object owner;
    private AdAgent<?> agent;

    /** The agent that loads and shows the content of the unit's won bid, once it won. */
    public AdAgent<?> getAgent() {
        return agent;
    }

    public void setAgent(AdAgent<?> agent) {
        this.agent = agent;
    }

    /** Binds the unit to the manager that runs it (bidding or waterfall), or frees it (null). */
    public void bind(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }
}
