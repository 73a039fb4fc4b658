package hu.selvira.swisscare.interactor.app;

import hu.selvira.swisscare.error.FailureException;
import hu.selvira.swisscare.claims.AppCountry;
import hu.selvira.swisscare.claims.AppCurrency;
import hu.selvira.swisscare.claims.ClaimLevel;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions; each Object return is either the result or the suspension marker. The
 * grouped call keys lists by ClaimLevel.
 */
public interface ListingApi {
    Object fetchListings(Continuation<? super d.g.b.a.a.a<? extends List<AppCountry>, ? extends FailureException>> continuation);

    Object fetchListingsByGroup(Continuation<? super d.g.b.a.a.a<? extends Map<ClaimLevel, ? extends List<AppCurrency>>, ? extends FailureException>> continuation);

}
