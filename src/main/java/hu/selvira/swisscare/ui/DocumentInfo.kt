/*
 * Wraps a single picked MediaFile in an immutable holder.
 */
package hu.selvira.swisscare.ui

import pl.aprilapps.easyphotopicker.MediaFile

class DocumentInfo(val attachment: MediaFile)
