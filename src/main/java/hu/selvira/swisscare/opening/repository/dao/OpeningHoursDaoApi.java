package hu.selvira.swisscare.opening.repository.dao;

/**
 * Room DAO of the OpeningHours table; no caller reads or writes opening hours yet.
 */
public interface OpeningHoursDaoApi {
}
