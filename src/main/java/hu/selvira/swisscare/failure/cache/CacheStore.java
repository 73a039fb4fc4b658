/*
 * Holds four in-memory maps: claim types, countries and doctor filter options keyed by string, and
 * currency lists keyed by ClaimLevel. Each getter returns the live map rather than a copy, so
 * callers fill and read the maps directly. A write made through a getter is seen by every later
 * caller of that getter on the same CacheStore instance.
 */
package hu.selvira.swisscare.failure.cache;

import hu.selvira.swisscare.claims.AppCountry;
import hu.selvira.swisscare.claims.AppCurrency;
import hu.selvira.swisscare.claims.ClaimLevel;
import hu.selvira.swisscare.claims.ClaimType;
import hu.selvira.swisscare.story.doctors.filter.option.DoctorFilterOption;

import java.util.HashMap;
import java.util.List;

public final class CacheStore {

    private final HashMap<String, DoctorFilterOption> providers = new HashMap<>();
    private final HashMap<String, ClaimType> entities = new HashMap<>();
    private final HashMap<ClaimLevel, List<AppCurrency>> groups = new HashMap<>();
    private final HashMap<String, AppCountry> lookups = new HashMap<>();

    public final HashMap<String, ClaimType> getClaimTypes() {
        return entities;
    }

    public final HashMap<String, AppCountry> getCountries() {
        return lookups;
    }

    public final HashMap<ClaimLevel, List<AppCurrency>> getGroups() {
        return groups;
    }

    public final HashMap<String, DoctorFilterOption> getDoctorFilterOptions() {
        return providers;
    }
}
