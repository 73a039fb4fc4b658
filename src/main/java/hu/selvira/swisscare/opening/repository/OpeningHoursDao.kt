package hu.selvira.swisscare.opening.repository

/** Local source of opening hours (implemented by OpeningHourDaoDataSource). */
interface OpeningHoursDao
