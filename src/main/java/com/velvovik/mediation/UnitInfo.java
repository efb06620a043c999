/*
 * Describes one network unit to the mediation. getIdentifier falls back to getFullName by default.
 * getSettings pairs with clearCache, which drops the parsed settings so the next read parses them
 * again.
 */
package com.velvovik.mediation;

import com.cleversolutions.ads.AdSettings;

/**
 * What the mediation knows of one network's ad unit: the network, its full name (network and
 * label), its waterfall level and its settings, and the unit id for each ad format.
 */
public interface UnitInfo {

    String getNetwork();

    String getFullName();

    /** The name the unit is known by in logs and reports: its full name. */
    default String getIdentifier() {
        return getFullName();
    }

    int getLevel();

    NetworkSettings getSettings();

    /** Drops the parsed settings, so the next getSettings parses them again. */
    void clearCache();

    /**
     * Returns the id for one format, given the format value, the banner size settings and two
     * banner flags.
     */
    String getUnitId(String name, int adTypeValue, AdSettings adSettings,
                     boolean useBannerMrec, boolean useLeadHeight);
}
