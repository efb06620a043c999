package com.valvorix.core.core_network.inspection;

/**
 * Gate whose single check reports whether something is allowed; the meaning of allowed is left to
 * implementations.
 */
public interface InspectionGate {
    public abstract boolean isAllowed();
}
