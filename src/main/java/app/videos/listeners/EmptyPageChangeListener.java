/*
 * Extends ViewPager2's page callback and overrides its scroll-state, scroll-offset and selection
 * hooks to do nothing, for code that needs a callback object but no reaction.
 */
package app.videos.listeners;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

// Page callback that ignores every page event.
public final class EmptyPageChangeListener extends OnPageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
