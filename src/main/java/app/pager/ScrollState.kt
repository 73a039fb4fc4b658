package app.pager

/**
 * One case per RecyclerView scroll state, in the same order as its constants.
 */
sealed class ScrollState {
  object Idle : ScrollState()
  object Dragging : ScrollState()

  /**
   * Settling is also referred to as flinging in RecyclerView terminology and implies the user
   * released with velocity and the recycler view is decelerating to reach a new settled or rest
   * position.
   */
  object Settling : ScrollState()
}
