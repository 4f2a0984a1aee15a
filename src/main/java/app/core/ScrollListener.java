package app.core;

import androidx.viewpager2.widget.ViewPager2;

/** The page-change callback a pager's fragment sync registers on its ViewPager2. */
public class ScrollListener extends ViewPager2.OnPageChangeCallback {
}
