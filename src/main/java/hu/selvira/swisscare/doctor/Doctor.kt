/*
 * Mutable data class for a doctor's contact, location, rating and type; only id must be given.
 */
package hu.selvira.swisscare.doctor

import java.util.UUID

data class Doctor(
        var id: String,
        var name: String = "",
        var addressLine1: String = "",
        var addressLine2: String = "",
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        var zipCode: String = "",
        var city: String = "",
        var country: String = "",
        var phone: String = "",
        var email: String = "",
        var web: String = "",
        var rating: Double = 0.0,
        var ratingCount: Int = 0,
        var isOpenNow: Boolean = false,
        var typeName: String = "",
        var typeId: String = ""
) {
    /**
     * Each no-argument instance gets a new random UUID string as its id, so two such instances are
     * never equal.
     */
    constructor(): this(UUID.randomUUID().toString())
}
