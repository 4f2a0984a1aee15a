/*
 * Shows the folders stored in the app's database in a RecyclerView and keeps that list in step
 * with the database. onCreateView inflates the layout and resolves each required child view into a
 * FragmentFoldersBinding, failing at once if one is absent. onViewCreated then builds a
 * FolderListAdapter on that binding's list and routes folder clicks to a FolderActionHandler. It
 * also observes all folders from the folder DAO for as long as the view lives and keeps a
 * registration for the hidden-folder animation event. onViewCreated relies on the binding set by
 * onCreateView, so the two must run in that order.
 */
package app.folders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentFoldersBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NoDataBinding;

import app.playlist.EventType;

import app.db.dao.FolderDao;

import library.folders.FolderListAdapter;

import app.folders2.FolderActionHandler;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

import app.ads.CallbackAdapter;

import app.core.ProviderLambda;

public final class FoldersFragment extends BaseFragmentX {
    public static final int initialTab = 0;
    /**
     * Built anew in each onViewCreated and null before the first one.
     */
    public FolderListAdapter folderAdapter;
    public FragmentFoldersBinding binding;
    public final ArrayList folders = new ArrayList<>();
    /**
     * Built on first access from ProviderLambda.EMPTY_FOLDER, since a kotlin.Lazy defers its
     * initializer until then.
     */
    public final kotlin.Lazy viewModel = q8.b_2.P(ProviderLambda.EMPTY_FOLDER);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q8.b_2.p(inflater, "inflater");
        View inflate =
                inflater.inflate(R.layout.fragment_folders, container, false);
        // missingId tracks the view being looked up, so when a lookup comes back null the
        // exception below names that view; each lookup that succeeds moves it on to the next ID.
        int missingId = R.id.banner_add_container;
        FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.e_2.s(R.id.banner_add_container, inflate);
        if (frameLayout != null) {
            missingId = R.id.include_progress;
            View progressView = com.bumptech.glide.e_2.s(R.id.include_progress, inflate);
            if (progressView != null) {
                LoaderBinding bind =
                        LoaderBinding.bind(progressView);
                // The inflated root itself is the FrameLayout that serves as the binding's root.
                FrameLayout frameLayout2 = (FrameLayout) inflate;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.s(R.id.rvFolders, inflate);
                if (recyclerView != null) {
                    View noDataView = com.bumptech.glide.e_2.s(R.id.tvNoDataFound, inflate);
                    if (noDataView != null) {
                        NoDataBinding bind2 =
                                NoDataBinding.bind(noDataView);
                        TextView textView = (TextView) com.bumptech.glide.e_2.s(R.id.tvTotalFolders, inflate);
                        if (textView != null) {
                            this.binding = new FragmentFoldersBinding(
                                    frameLayout2, frameLayout, bind, frameLayout2, recyclerView,
                                    bind2, textView, 2);
                            q8.b_2.o(frameLayout2, "getRoot(...)");
                            return frameLayout2;
                        }
                        missingId = R.id.tvTotalFolders;
                    } else {
                        missingId = R.id.tvNoDataFound;
                    }
                } else {
                    missingId = R.id.rvFolders;
                }
            }
        }
        // Reached only when a required child is missing; for example, a layout without
        // tvTotalFolders ends here with that ID's resource name in the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        q8.b_2.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentFoldersBinding foldersBinding = this.binding;
        // If onCreateView never set the binding, this path ends in a throw before any adapter is
        // built.
        if (foldersBinding == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) foldersBinding.rvFolders;
        q8.b_2.o(recyclerView, "rvFolders");
        FolderListAdapter folderListAdapter = new FolderListAdapter(recyclerView);
        this.folderAdapter = folderListAdapter;
        // Folder clicks go to a FolderActionHandler bound to this fragment with action code 1;
        // ItemClickListener casts this callback to FolderActionHandler, so a callback of any other
        // class would throw on click.
        folderListAdapter.clickCallback = new FolderActionHandler(this, 1);
        FragmentFoldersBinding foldersBinding2 = this.binding;
        if (foldersBinding2 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ((RecyclerView) foldersBinding2.rvFolders).setAdapter(folderListAdapter);

        FolderDao folderDao = getMusicRoomDataBase().folderDao();
        // With no folder DAO, no observer is attached and the list stays empty.
        if (folderDao != null) {
            LiveData source = BaseFragmentX.observeSource(folderDao.observeAllFolders(), null);
            // Observing with the view's lifecycle owner ties the LiveData observer to the view, so
            // updates stop when the view is destroyed and a recreated view attaches its own
            // observer.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Each emission of the folder list reaches a FolderListCallback with code 2, wrapped
            // in a CallbackAdapter with code 6.
            FolderListCallback foldersCallback = new FolderListCallback(this, 2);
            source.observe(viewLifecycleOwner, new CallbackAdapter(6, foldersCallback));
        }

        // The registration for EventType.ANIMATE_HIDDEN_FOLDER, handled by a FolderListCallback
        // with code 0, is kept in getSubscriptions() with the fragment's other subscriptions.
        getSubscriptions().add(com.bumptech.glide.f_2.G(EventType.ANIMATE_HIDDEN_FOLDER, new FolderListCallback(this, 0)));
    }
}
