/*
 * Keeps one agent per instance ID in a concurrent map and forwards SDK callbacks, which name only
 * an instance ID, to that agent. Close, load failure and show failure remove the agent from the
 * map. The other callbacks only look the agent up and leave it registered. An ID that is not in
 * the map is ignored.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.mediation.i
import com.ironsource.mediationsdk.logger.IronSourceError
import java.util.concurrent.ConcurrentHashMap

internal abstract class DemandOnlyDispatcher {

    // Registered agents, keyed by instance ID
    private val agents = ConcurrentHashMap<String, i>()

    /**
     * On a duplicate ID the existing agent stays registered, and the newcomer gets a0 and false.
     */
    fun addAgent(agent: i): Boolean {
        if (agents.containsKey(agent.t())) {
            agent.a0(
                "The instance ID is already used",
                0, 5
            )
            return false
        }
        agents[agent.t()] = agent
        return true
    }

    /**
     * The two-argument remove deletes the entry only if it still maps to this exact agent, so a
     * stale agent cannot unregister a newer one with the same ID.
     */
    fun removeAgent(agent: i): Boolean {
        return agents.remove(agent.t(), agent)
    }

    fun dispatchRewarded(instanceId: String?) {
        agents[instanceId]?.Y()
    }

    fun dispatchClosed(instanceId: String?) {
        agents.remove(instanceId)?.X()
    }

    fun dispatchLoadFailed(id: String?, error: IronSourceError?) {
        agents.remove(id)?.reportLoadFailure(error)
    }

    fun dispatchShowFailed(id: String?, error: IronSourceError?) {
        agents.remove(id)?.c0(Exception(error?.errorMessage))
    }

    fun dispatchClicked(instanceId: String?) {
        agents[instanceId]?.W()
    }

    fun dispatchLoaded(instanceId: String?) {
        agents[instanceId]?.d0()
    }

    fun dispatchShown(instanceId: String?) {
        agents[instanceId]?.f0()
    }

    fun dispatchOpened(instanceId: String?) {
        agents[instanceId]?.h0()
    }
}
