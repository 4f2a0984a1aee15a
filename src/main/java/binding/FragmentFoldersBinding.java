package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NoDataBinding;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_folders; FoldersFragment looks the views up and passes the variant. */
public final class FragmentFoldersBinding implements ViewBinding {
    public int variant;
    public FrameLayout rootView;
    public FrameLayout bannerAddContainer;
    public LoaderBinding includeProgress;
    public FrameLayout mainContainer;
    public Object rvFolders;
    public NoDataBinding tvNoDataFound;
    public TextView tvTotalFolders;

    public FragmentFoldersBinding(FrameLayout rootView, FrameLayout bannerAddContainer, LoaderBinding includeProgress, FrameLayout mainContainer, RecyclerView rvFolders, NoDataBinding tvNoDataFound, TextView tvTotalFolders, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.bannerAddContainer = bannerAddContainer;
        this.includeProgress = includeProgress;
        this.mainContainer = mainContainer;
        this.rvFolders = rvFolders;
        this.tvNoDataFound = tvNoDataFound;
        this.tvTotalFolders = tvTotalFolders;
    }

    /** The folder count label and the empty-list view, under the names the folders callback reads. */
    public TextView getLabelView() {
        return tvTotalFolders;
    }

    public NoDataBinding getListHolder() {
        return tvNoDataFound;
    }

    /** The count label, empty-list view and folder list under the names the empty-state step reads. */
    public TextView getTextView() {
        return tvTotalFolders;
    }

    public NoDataBinding getIncludedLayout() {
        return tvNoDataFound;
    }

    public NoDataBinding getEmptyState() {
        return tvNoDataFound;
    }

    public Object getMainView() {
        return rvFolders;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
