/*
 * Implements OpeningHoursSource on top of an OpeningHoursDao passed to its constructor.
 */
package hu.selvira.swisscare.opening.repository

class OpeningHourRepositoryImpl(private val openingHoursLocalDataSource : OpeningHoursDao
) : OpeningHoursSource
