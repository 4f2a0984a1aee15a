package app.util

/** The two states of the main screen's player sheet (utils.BottomSheetLayout). */
enum class BottomSheetState {
    /** The mini player shows at the bottom of the screen. */
    COLLAPSED,

    /** The full player covers the screen. */
    EXPANDED,
}
