package adapters;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import pager.e_2;

/**
 * The page count equals the size of fragments, which starts empty.
 */
public final class FragmentPageAdapter extends e_2 {
    public final ArrayList fragments;

    public FragmentPageAdapter(FragmentActivity activity) {
        q8.b_2.p(activity, "fa");
        super(activity);
        this.fragments = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
