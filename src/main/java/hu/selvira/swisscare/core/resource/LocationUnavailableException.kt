/*
 * A CodedException with a fixed message, for when no location is available.
 */
package hu.selvira.swisscare.core.resource

import hu.selvira.swisscare.error.CodedException

class LocationUnavailableException : CodedException("Location is not available")
