package hu.selvira.swisscare.opening.repository.dao

import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.opening.repository.OpeningHoursDao

/**
 * Concrete implementation of a data source as a db.
 */
class OpeningHourDaoDataSource internal constructor(
        private val appExecutors: CoroutineContexts,
        private val hoursDao: OpeningHoursDaoApi
) : OpeningHoursDao {



}
