/*
 * Keeps the views of the inflated themes screen in public fields, filled once by the constructor,
 * so code holding the binding reaches them directly; getRoot returns rootLayout as the screen's
 * root view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jgabrielfreitas.core.BlurImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_themes; ThemeFragment looks the views up. */
public final class ThemesBinding implements ViewBinding {
    public ConstraintLayout rootLayout;
    public ImageView btnBackTheme;
    public ConstraintLayout clChoseTheme;
    public ImageView editTheme;
    public ImageView imageView5;
    public BlurImageView mainView;
    /**
     * Two separate lists, one per recycler field; code filling them must pick the right field,
     * since both share a type.
     */
    public RecyclerView recyclerViewTheme;
    public RecyclerView recyclerViewThemeEdit;
    /**
     * A different layout from rootLayout: getRoot never returns it, so code that needs the
     * binding's root must use getRoot or rootLayout instead.
     */
    public ConstraintLayout rootView;
    public ConstraintLayout toolbar;
    public TextView tvChooseTheme;
    public TextView tvTitle;

    /**
     * Arguments are stored in the order given; several share a type, so a swapped argument in the
     * caller would compile and silently bind the wrong view.
     */
    public ThemesBinding(ConstraintLayout rootLayout, ImageView btnBackTheme, ConstraintLayout clChoseTheme, ImageView editTheme, ImageView imageView5, BlurImageView mainView, RecyclerView recyclerViewTheme, RecyclerView recyclerViewThemeEdit, ConstraintLayout rootView, ConstraintLayout toolbar, TextView tvChooseTheme, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnBackTheme = btnBackTheme;
        this.clChoseTheme = clChoseTheme;
        this.editTheme = editTheme;
        this.imageView5 = imageView5;
        this.mainView = mainView;
        this.recyclerViewTheme = recyclerViewTheme;
        this.recyclerViewThemeEdit = recyclerViewThemeEdit;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvChooseTheme = tvChooseTheme;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
