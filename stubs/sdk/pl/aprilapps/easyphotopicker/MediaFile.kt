// Stand-in for EasyImage's MediaFile (pl.aprilapps:easyphotopicker, not served): a picked image copied to a file.
package pl.aprilapps.easyphotopicker

import java.io.File
import java.io.Serializable

class MediaFile(val file: File) : Serializable
