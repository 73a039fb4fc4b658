/*
 * Keeps the RoomDatabase it is built with and implements the memberless OpeningHoursDaoApi.
 */
package hu.selvira.swisscare.opening.repository.dao;

import androidx.room.RoomDatabase;

public final class OpeningHoursDaoImpl implements OpeningHoursDaoApi {
  private final RoomDatabase __db;

  public OpeningHoursDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
