/*
 * Supplies a three-page ViewPager tutorial on adding a home-screen widget, with each page inflated
 * from one layout and its step text and Lottie animation chosen by position. instantiateItem adds
 * the page root to the pager and returns that same view as the page key. isViewFromObject matches
 * that key by equality, and destroyItem removes it from the container.
 */
package quasaza

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import musicplayer.mp3player.audioplayer.R

class TutorialPagerAdapter(val context: Context) : PagerAdapter() {
    /**
     * getCount returns this list's size, so the pager shows 3 pages.
     */
    private val tutorialPages = arrayListOf(1, 2, 3)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container as ViewPager
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return tutorialPages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            context.getSystemService("layout_inflater") as LayoutInflater
        val inflate: View =
            layoutInflater.inflate(R.layout.item_quasaza, null as ViewGroup?, false)
        // i tracks the last ID looked up, so if a required view is missing the exception names
        // that ID; e.g. a missing tutorialimage leaves i at tutorialimage.
        var i = R.id.topheading
        if (inflate.findViewById<TextView?>(i) != null) {
            i = R.id.tutorialimage
            val tutorialImage = inflate.findViewById<LottieAnimationView?>(i)
            if (tutorialImage != null) {
                i = R.id.tv_desc_step_one
                val tvDescStepOne = inflate.findViewById<TextView?>(i)
                if (tvDescStepOne != null) {
                    // The layout is inflated without a parent, so its root view is the inflated
                    // layout itself, and it must be a ConstraintLayout for this cast to succeed.
                    val rootView = inflate.rootView as ConstraintLayout
                    when (position) {
                        0 -> {
                            tvDescStepOne.setText(context.getString(R.string.long_press_on_home_screen_to_access_widgets))
                            tutorialImage.setAnimation(R.raw.widget_tutorial_1)
                        }

                        1 -> {
                            tvDescStepOne.setText(context.getString(R.string.tap_the_widgets_icon_to_go_to_the_widgets_list))
                            tutorialImage.setAnimation(R.raw.widget_tutorial_2)
                        }

                        else -> if (position == 2) {
                            tvDescStepOne.setText(context.getString(R.string.long_press_on_widget_drag_it_on_home_screen))
                            tutorialImage.setAnimation(R.raw.widget_tutorial_3)
                        }
                    }
                    (container as ViewPager).addView(rootView, 0)
                    return rootView
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflate.getResources()
            .getResourceName(i))
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
