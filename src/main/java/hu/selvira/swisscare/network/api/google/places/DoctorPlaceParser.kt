package hu.selvira.swisscare.network.api.google.places

import hu.selvira.swisscare.doctor.Doctor

/**
 * Returns null when the result has no placeId, because that value becomes the Doctor id. Any other
 * missing field falls back to an empty string, 0.0, 0 or false.
 */
internal fun PlacesResultItemDTO.toDoctorPlace(): Doctor? =
    placeId
        ?.let {
            Doctor(
                id                   = it,
                name                 = name ?: "",
                address              = address ?: "",
                mobile               = "",
                latitude             = location?.location?.latitude     ?: 0.0,
                longitude            = location?.location?.longitude    ?: 0.0,
                speciality           = "",
                professionalTitle    = "",
                imageURL             = "",
                homeServicePackageId = "",
                billingId            = "",
                pharmacyId           = "",
                userRating           = rating           ?: 0.0,
                ratingsCount         = totalRatingCount ?: 0,
                openNow              = openingHours?.isOpen ?: false
            )
        }
