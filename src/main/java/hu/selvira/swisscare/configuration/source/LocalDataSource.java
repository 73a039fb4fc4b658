package hu.selvira.swisscare.configuration.source;

import hu.selvira.swisscare.error.CodedException;
import hu.selvira.swisscare.claims.AppCountry;
import hu.selvira.swisscare.claims.AppCurrency;

import java.util.List;

import kotlin.h0.d_2;

/**
 * Covers only currencies and countries, with the same signatures as the matching RemoteDataSource
 * loads.
 */
public interface LocalDataSource {

    Object loadCurrencies(d_2<? super d.g.b.a.a.a<? extends List<AppCurrency>, ? extends CodedException>> completion);

    Object loadCountries(d_2<? super d.g.b.a.a.a<? extends List<AppCountry>, ? extends CodedException>> completion);
}
