package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * The page count equals the size of fragments, which starts empty.
 */
public final class FragmentPageAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public FragmentPageAdapter(FragmentActivity activity) {
        super(activity);
        q8.b_2.p(activity, "fa");
        this.fragments = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    /** Each page is one fragment for the activity's life: its view is kept, not made again on its fragment. */
    @Override
    public final void onAttachedToRecyclerView(androidx.recyclerview.widget.RecyclerView list) {
        super.onAttachedToRecyclerView(list);
        list.setItemViewCacheSize(this.fragments.size());
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
