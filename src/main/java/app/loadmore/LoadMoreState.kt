package app.loadmore

/**
 * LoadMoreState is the enum class for the current state of the [BaseLoadMoreModule]
 */
enum class LoadMoreState {
    /**
     * Nothing displays, ready for the next load more
     */
    Complete,

    /**
     * Loading view is displayed
     */
    Loading,

    /**
     * Show fail view
     */
    Fail,

    /**
     * Show end view
     */
    End
}
