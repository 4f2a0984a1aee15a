package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** Pager adapter of VideosActivity: one page for each fragment the activity adds to fragments. */
public final class VideosPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public VideosPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
