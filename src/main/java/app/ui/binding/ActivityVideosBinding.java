/*
 * Holds the views of the videos screen, as VideosActivity passes them in. Every field is set once
 * by the single constructor. Four fields are second names for views that already have a field, so
 * two names refer to one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import eightbitlab.com.blurview.BlurView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_videos; VideosActivity looks the views up. albumText and artistText are the names VideosClickListener uses for the Videos and Folders tabs. */
public final class ActivityVideosBinding implements ViewBinding {
    public ConstraintLayout rootLayout;
    public AppBarLayout appBarLayout;
    public BlurView blurView;
    /**
     * A nested binding of its own type, not a plain view.
     */
    public ItemSongsSearchBinding bottomNavBar;
    public TextView btnManage;
    public ShapeableImageView btnProfile;
    public LinearLayout btnSearch;
    public ConstraintLayout clBottomNavBar;
    public ConstraintLayout clManagePermission;
    public FrameLayout fragmentContainerVideos;
    /**
     * The same object as seekBar. A change made through either name shows through the other.
     */
    public LoaderBinding includeProgress;
    public ImageView ivThemeVideos;
    public PermissionDialogBinding permissionLayout;
    public TextView tabFolders;
    public TextView tabVideos;
    public ConstraintLayout toolbar;
    public ViewPager2 vpMainVideos;
    public TextView albumText;
    public TextView artistText;
    /** includeProgress and permissionLayout under the names VideoActionHandler and VideoStateHandler use. */
    public LoaderBinding seekBar;
    /**
     * The same object as permissionLayout, despite the name.
     */
    public PermissionDialogBinding timeText;

    /**
     * Stores its arguments as they are, with no lookup or null check, so a null argument leaves a
     * null field.
     */
    public ActivityVideosBinding(ConstraintLayout rootLayout, AppBarLayout appBarLayout, BlurView blurView, ItemSongsSearchBinding bottomNavBar, TextView btnManage, ShapeableImageView btnProfile, LinearLayout btnSearch, ConstraintLayout clBottomNavBar, ConstraintLayout clManagePermission, FrameLayout fragmentContainerVideos, LoaderBinding includeProgress, ImageView ivThemeVideos, PermissionDialogBinding permissionLayout, TextView tabFolders, TextView tabVideos, ConstraintLayout toolbar, ViewPager2 vpMainVideos) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.blurView = blurView;
        this.bottomNavBar = bottomNavBar;
        this.btnManage = btnManage;
        this.btnProfile = btnProfile;
        this.btnSearch = btnSearch;
        this.clBottomNavBar = clBottomNavBar;
        this.clManagePermission = clManagePermission;
        this.fragmentContainerVideos = fragmentContainerVideos;
        this.includeProgress = includeProgress;
        this.ivThemeVideos = ivThemeVideos;
        this.permissionLayout = permissionLayout;
        this.tabFolders = tabFolders;
        this.tabVideos = tabVideos;
        this.toolbar = toolbar;
        this.vpMainVideos = vpMainVideos;
        // Here the aliases take their values from the parameters, so albumText is the same
        // TextView as tabVideos and artistText the same as tabFolders. Reassigning one field later
        // does not update its twin.
        this.albumText = tabVideos;
        this.artistText = tabFolders;
        this.seekBar = includeProgress;
        this.timeText = permissionLayout;
    }

    @Override
    public View getRoot() {
        // Returns the rootLayout passed to the constructor.
        return rootLayout;
    }
}
