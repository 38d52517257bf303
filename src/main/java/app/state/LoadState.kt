package app.state

/**
 * The paging step a talent list page is in: its first load, a pull-to-refresh, a load-more, or
 * idle (no command pending / no more pages).
 */
enum class LoadState {
    LOAD_FIRST,
    LOAD_REFRESH,
    LOAD_MORE,
    NO_COMMAND,
    NO_MORE,
}
