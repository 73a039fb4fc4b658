/*
 * Turns one decoded Places result into a Doctor keyed by its place id.
 */
package hu.selvira.swisscare.network.api.google.places

import hu.selvira.swisscare.doctor.Doctor

/**
 * Yields null only when placeId is absent; other gaps become empty strings, 0.0, 0 or false, so a
 * result without geometry maps to lat 0.0, lng 0.0.
 */
internal fun PlacesResultItemDTO.toDoctorPlace(): Doctor? =
    placeId
        ?.let {
            Doctor(
                id                   = it,
                name                 = name ?: "",
                addressLine1         = address ?: "",
                phone                = "",
                lat                  = location?.location?.latitude     ?: 0.0,
                lng                  = location?.location?.longitude    ?: 0.0,
                typeName             = "",
                rating               = rating           ?: 0.0,
                ratingCount          = totalRatingCount ?: 0,
                isOpenNow            = openingHours?.isOpen ?: false
            )
        }
