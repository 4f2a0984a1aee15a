/*
 * Ties an ad's views and animation to a LifecycleOwner, with the constructor choosing one of two
 * modes. The FrameLayout constructor sets mode 0, which only reacts to onDestroy: it empties the
 * container and unregisters the observer stored in holder from owner's lifecycle. The activity
 * constructor sets mode 1, which resumes and pauses the ProgressAnimator in holder with onResume
 * and onPause, and on destroy drops its update listeners and clears the Ref passed as owner.
 * holder is read at each event, so whatever it holds at that moment is used, and a null element
 * makes the step a no-op.
 */
package app.ads

import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.view.ProgressAnimator
import kotlin.jvm.internal.Ref
import androidx.appcompat.app.AppCompatActivity as ContainerView

/**
 * mode 0 is for the container and observer cleanup: it ignores onResume and onPause. mode 1 drives a
 * ProgressAnimator held in holder.
 */
internal class AdLifecycleObserver private constructor(
    private val mode: Int,
    private val view: KeyEvent.Callback?,
    private val holder: Ref.ObjectRef<Any?>,
    private val owner: Any?
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * The animator resumes here and pauses in onPause, following the owner's lifecycle.
     */
    override fun onResume(owner: LifecycleOwner) {
        when (mode) {
            0 -> return
            else -> {
                val progress = holder.element as ProgressAnimator?
                progress?.animator?.resume()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        when (mode) {
            0 -> return
            else -> {
                val progress = holder.element as ProgressAnimator?
                progress?.animator?.pause()
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // The casts in both branches depend on mode matching the constructor that set it: mode 0
        // expects a FrameLayout and a LifecycleOwner, and mode 1 expects an activity and a Ref.
        when (mode) {
            0 -> {
                (view as FrameLayout?)?.removeAllViews()
                (holder.element as DefaultLifecycleObserver?)?.let {
                    (this.owner as LifecycleOwner).lifecycle.removeObserver(it)
                }
            }
            else -> {
                com.bumptech.glide.c_2.R(view as ContainerView, false)
                (holder.element as ProgressAnimator?)?.animator?.removeAllUpdateListeners()
                (this.owner as Ref.ObjectRef<Any?>).element = null
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {}

    constructor(layout: FrameLayout?, holder: Ref.ObjectRef<Any?>, owner: LifecycleOwner) : this(0, layout, holder, owner)

    constructor(holder: Ref.ObjectRef<Any?>, view: ContainerView, owner: Ref.ObjectRef<*>) : this(1, view, holder, owner)
}
