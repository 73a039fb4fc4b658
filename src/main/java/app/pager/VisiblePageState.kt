package app.pager

import android.view.View

/**
 * Instances are mutated in place on every scroll. Equality and hashing change with them, so keep
 * copies for snapshots.
 */
data class VisiblePageState(
  var index: Int,
  var view: View,
  /** Center position of the view on the x-axis. */
  var viewCenterX: Int,
  /**
   *  Distance in pixels from the view center to the horizontal screen center. Positive when the
   *  view center lies right of the screen center.
   */
  var distanceToSettledPixels: Int,
  /**
   * [viewCenterX] plus half the view width, divided by the screen center plus half the view
   * width. 1.0 means the view center lies exactly on the screen center.
   */
  var distanceToSettled: Float,
)
