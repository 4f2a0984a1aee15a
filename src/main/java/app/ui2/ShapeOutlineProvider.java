/*
 * Supplies a ShapeableImageView's outline from a ShapedDrawable that is built from field k the
 * first time it is needed and kept in field j. On each request, c is rounded into bounds and the
 * drawable fills in the outline.
 */
package app.ui2;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import support.ShapedDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

  public final ShapeableImageView view;

  // Reused for every outline request to avoid allocating a new Rect each time.
  public final Rect bounds = new Rect();

  public ShapeOutlineProvider(ShapeableImageView view) {
    this.view = view;
  }

  @Override
  public final void getOutline(View view, Outline outline) {
    // With no k the outline is left as it was passed in.
    if (this.view.k == null) {
      return;
    }

    // j is built only while it is null. A later change to k is not picked up here.
    if (this.view.j == null) {
      this.view.j = new ShapedDrawable(this.view.k);
    }

    this.view.c.round(bounds);
    this.view.j.setBounds(bounds);
    this.view.j.getOutline(outline);
  }
}
