package unnamed

import android.view.View

/**
 * Keeps content clear of the status bar.
 */
object StatusBarPadder {
    /** Adds [height] to the view's top padding. */
    fun applyPadding(view: View, height: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
