/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) Last Page Ad, the publisher's own ad
 * content: headline, text, destination URL, image URL and icon URL.
 */
package com.cleversolutions.ads;

public final class LastPageAd {
    private final String destinationUrl;

    public LastPageAd(String headline, String adText, String destinationUrl, String imageUrl,
            String iconUrl) {
        this.destinationUrl = destinationUrl;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }
}
