package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import collections.FragmentMap;

/** A ViewPager2 adapter of fragments that keeps its fragment manager and its fragments by item id. */
public abstract class PagerFragmentAdapter extends FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    public final FragmentMap<Fragment> fragments = new FragmentMap<>();

    public PagerFragmentAdapter(FragmentActivity activity) {
        super(activity);
        this.fragmentManager = activity.getSupportFragmentManager();
    }
}
