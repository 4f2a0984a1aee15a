/*
 * Keeps the lifecycles of pager fragments in step with the visible page. updatePageFragments caps
 * each added fragment other than the current page at STARTED, lets the current one reach RESUMED,
 * shows only its menu, and commits at once. Public fields hold the pager and listeners, and
 * getViewPager finds the pager as the RecyclerView's parent. lastItemId remembers the last page
 * applied, so repeated calls skip the work unless forced.
 */
package pager;

import android.view.ViewParent;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ScrollListener;
import collections.FragmentMap;

public final class PageFragmentSync
{
    public final PagerFragmentAdapter host;
    public ViewPager2 pager;
    /**
     * -1 matches no page, so the first qualifying call always applies.
     */
    public long lastItemId = -1;
    public ScrollListener scrollCallback;
    public RecyclerView.AdapterDataObserver observer;
    public PageChangeHandler callback;

    public PageFragmentSync(PagerFragmentAdapter host)
    {
        this.host = host;
    }

    public static ViewPager2 getViewPager(RecyclerView recyclerView)
    {
        ViewParent parent = recyclerView.getParent();
        if(parent instanceof ViewPager2)
        {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /**
     * force reapplies the limits even when the current page equals lastItemId.
     */
    public final void updatePageFragments(boolean force)
    {
        PagerFragmentAdapter fragmentStateAdapter = host;
        // A transaction cannot be built after the manager has saved its state, and mid-scroll the
        // page is not settled yet, so both cases return without change.
        if(fragmentStateAdapter.fragmentManager.isStateSaved())
        {
            return;
        }
        if(pager.getScrollState() != 0)
        {
            return;
        }
        FragmentMap<Fragment> fragmentMap = fragmentStateAdapter.fragments;
        if(!fragmentMap.isEmpty() && fragmentStateAdapter.getItemCount() != 0)
        {
            int currentItem = pager.getCurrentItem();
            if(currentItem >= fragmentStateAdapter.getItemCount())
            {
                return;
            }
            // The page position itself is the key into fragments.
            long itemId = currentItem;
            if(itemId == this.lastItemId && !force)
            {
                return;
            }
            Fragment fragment = null;
            Fragment fragment2 = fragmentMap.get(itemId, null);
            // If the current page's fragment is missing or not yet added, nothing changes and
            // lastItemId stays as it was, so a later call retries.
            if(fragment2 == null || !fragment2.isAdded())
            {
                return;
            }
            this.lastItemId = itemId;
            FragmentManager fragmentManager = fragmentStateAdapter.fragmentManager;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Only the current page may resume; the others are capped at STARTED.
            for(int index = 0; index < fragmentMap.size(); index++)
            {
                long keyAt = fragmentMap.keyAt(index);
                Fragment valueAt = fragmentMap.valueAt(index);
                if(valueAt.isAdded())
                {
                    if(keyAt != this.lastItemId)
                    {
                        transaction.setMaxLifecycle(valueAt, Lifecycle.State.STARTED);
                    }
                    else
                    {
                        fragment = valueAt;
                    }
                    valueAt.setMenuVisibility(keyAt == this.lastItemId);
                }
            }
            if(fragment != null)
            {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            }
            if(!transaction.isEmpty())
            {
                // commitNowAllowingStateLoss may not be added to the back stack, so that is
                // disallowed first; a transaction already marked for the back stack throws
                // instead.
                if(!transaction.isAddToBackStackAllowed())
                {
                    throw new IllegalStateException("This transaction is already being added to the back stack");
                }
                transaction.disallowAddToBackStack();
                transaction.commitNowAllowingStateLoss();
            }
        }
    }
}
