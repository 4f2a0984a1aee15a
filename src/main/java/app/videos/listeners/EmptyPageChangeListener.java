package app.videos.listeners;

import pager.PageCallback;

// Page callback that ignores every page event.
public final class EmptyPageChangeListener extends PageCallback {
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
