/*
 * Stand-in, not library code: AppLovin SDK targeting data the adapter fills (gender, keywords, year of birth).
 */
package com.applovin.sdk;

import java.util.List;

public final class AppLovinTargetingData {
    private List<String> keywords;
    private Integer yearOfBirth;

    /**
     * Keeps nothing and has no getter, while the SDK stores the gender.
     */
    public void setGender(AppLovinGender gender) {
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public Integer getYearOfBirth() {
        return yearOfBirth;
    }

    public void setYearOfBirth(Integer yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }
}
