// Stand-in for EasyImage's MediaSource (pl.aprilapps:easyphotopicker, not served).
package pl.aprilapps.easyphotopicker

enum class MediaSource { GALLERY, CAMERA_IMAGE, CHOOSER }
