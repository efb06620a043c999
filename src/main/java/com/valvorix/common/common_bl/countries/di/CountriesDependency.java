/*
 * Declares the single getter through which other code obtains the countries interactor.
 */
package com.valvorix.common.common_bl.countries.di;

import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;

/**
 * What the countries graph offers to the rest of the app.
 */
public interface CountriesDependency {

    GetCountriesInteractor getCountriesInteractor();
}
