// Stand-in for EasyImage's ChooserType (pl.aprilapps:easyphotopicker, not served).
package pl.aprilapps.easyphotopicker

enum class ChooserType { CAMERA_AND_GALLERY }
