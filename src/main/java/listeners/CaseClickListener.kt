package listeners

import android.view.View

/** A click listener chosen by [caseId]; 26 takes taps on a screen's root so they do not reach the screen below. */
class CaseClickListener(@JvmField val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {}
}
