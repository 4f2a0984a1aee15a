/*
 * Runs the feedback screen. onCreate inflates the layout, finds every required child view and
 * wraps them in a PlayerBinding. It then wires the image strip, issue chips, text input, toolbar
 * click and submit click to listener objects. The images list is the same object the ItemAdapter
 * holds, so onActivityResult only appends to it and asks the adapter to redraw. onCreate must run
 * first, because images and adapter stay null until it does.
 */
package musicplayer.mp3player.audioplayer.feedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;

import app.mainactivity.actions.BaseMediaActivity;

import app.ui.binding.PlayerBinding;
import app.ui.binding.ToolbarBinding;

import callbacks.IndexedCallback;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.core.s0_2;
import app.core.t_2;

import app.feedback.ui.FeedbackChipListener;
import app.feedback.ui.FeedbackClickListener;
import app.feedback.ui.FeedbackModel;
import app.feedback.ui.ImagePickAction;
import app.feedback.ui.ItemAdapter;
import app.feedback.ui.SearchTextWatcher;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;

import q8.b_2;

import app.playlist.UiHelpersKt;

public final class FeedbackActivity extends BaseMediaActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned once in onCreate. Every later read checks it for null before use.
     */
    public PlayerBinding binding;

    /**
     * Stays null if the image RecyclerView was not found, so each use checks it first.
     */
    public ItemAdapter adapter;

    /**
     * Null until onCreate. Index 0 holds a model with a null Uri, and picked images are appended
     * after it.
     */
    public ArrayList<FeedbackModel> images;

    public final ArrayList<Chip> pendingImages = new ArrayList<>();

    /**
     * Acts only when resultCode is -1 (Activity.RESULT_OK). Request 88 appends intent.getData() as
     * a new FeedbackModel when both the intent and the Uri are non-null, then refreshes the
     * adapter even if nothing was added. Request 99 only refreshes, so changes already made to
     * images are redrawn. Any other request code is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ItemAdapter itemAdapter;
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1) {
            if (requestCode == 88 && intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    ArrayList arrayList = this.images;
                    if (arrayList != null) {
                        arrayList.add(new FeedbackModel(data));
                    }
                }
                // setItems gets the same images list the adapter already holds, then a full redraw
                // is requested because no single inserted position is reported.
                ItemAdapter itemAdapter2 = this.adapter;
                if (itemAdapter2 != null) {
                    itemAdapter2.setItems(this.images);
                    itemAdapter2.notifyDataSetChanged();
                }
            } else if (requestCode == 99 && (itemAdapter = this.adapter) != null) {
                itemAdapter.setItems(this.images);
                itemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The fade helper runs after the superclass has handled back, so it applies to the navigation
     * that call starts.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        UiHelpersKt.applyFadeTransition(this);
    }

    /**
     * Each required view is looked up in turn, and missingId is set to that view's ID just before
     * its lookup. If any lookup gives null, the nested ifs fall through to the final throw, which
     * names that ID. For example, if etFeedback is absent, missingId is R.id.etFeedback and the
     * message ends with its resource name. Setup runs only when all ten lookups succeed, and it
     * then returns early.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        // Inflated with no parent and attachToRoot false, so the root is attached only by
        // setContentView below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        int missingId = R.id.cgIssues;
        ChipGroup chipGroup = (ChipGroup) com.bumptech.glide.e_2.s(R.id.cgIssues, inflate);
        if (chipGroup != null) {
            missingId = R.id.clFeedBackText;
            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.e_2.s(R.id.clFeedBackText, inflate);
            if (constraintLayout != null) {
                missingId = R.id.etFeedback;
                EditText editText = (EditText) com.bumptech.glide.e_2.s(R.id.etFeedback, inflate);
                if (editText != null) {
                    missingId = R.id.gl_top_edit_text;
                    Guideline guideline = (Guideline) com.bumptech.glide.e_2.s(R.id.gl_top_edit_text, inflate);
                    if (guideline != null) {
                        missingId = R.id.include_toolbar;
                        View toolbarView = com.bumptech.glide.e_2.s(R.id.include_toolbar, inflate);
                        if (toolbarView != null) {

                            missingId = R.id.ivFeedbackIcon;
                            ImageView imageView = (ImageView) com.bumptech.glide.e_2.s(R.id.ivFeedbackIcon, inflate);
                            if (imageView != null) {
                                missingId = R.id.rvImages;
                                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.s(R.id.rvImages, inflate);
                                if (recyclerView != null) {
                                    missingId = R.id.tvSubmit;
                                    TextView textView = (TextView) com.bumptech.glide.e_2.s(R.id.tvSubmit, inflate);
                                    if (textView != null) {
                                        missingId = R.id.tvTitle;
                                        TextView textView2 = (TextView) com.bumptech.glide.e_2.s(R.id.tvTitle, inflate);
                                        if (textView2 != null) {
                                            missingId = R.id.vSnack;
                                            View snackView = com.bumptech.glide.e_2.s(R.id.vSnack, inflate);
                                            if (snackView != null) {

                                                // The toolbar include is wrapped through
                                                // ToolbarBinding.bind instead of being passed as a
                                                // raw view. The root is cast to ConstraintLayout
                                                // both here and for setContentView.
                                                this.binding = new PlayerBinding((ConstraintLayout) inflate, chipGroup, constraintLayout, editText, guideline, ToolbarBinding.bind(toolbarView), imageView, recyclerView, textView, textView2, snackView);
                                                setContentView((ConstraintLayout) inflate);
                                                Analytics.logEvent(this, "feedback_activity_started");
                                                PlayerBinding toolbarBindingHost = this.binding;
                                                if (toolbarBindingHost == null) {
                                                    b_2.r0("binding");
                                                    throw null;
                                                }
                                                // The binding's field names do not match the views
                                                // they hold. The casts give each view's real type,
                                                // here the toolbar's root layout.
                                                ConstraintLayout toolbar = (ConstraintLayout) ((ToolbarBinding) toolbarBindingHost.lottieInclude).rootView;
                                                b_2.o(toolbar, "toolbar");
                                                UiHelpersKt.setTopMargin(this, toolbar, 0);
                                                int initFlag = s0_2.e;
                                                t_2.a(this, z8.e_2.A());
                                                // A new list is made on every onCreate, so picked
                                                // images are not kept across activity recreation.
                                                ArrayList arrayList = new ArrayList();
                                                this.images = arrayList;
                                                // Empty entry that acts as the "add image" slot
                                                arrayList.add(new FeedbackModel(null));
                                                PlayerBinding imagesBinding = this.binding;
                                                if (imagesBinding == null) {
                                                    b_2.r0("binding");
                                                    throw null;
                                                }
                                                RecyclerView recyclerView2 = (RecyclerView) imagesBinding.recycler;
                                                if (recyclerView2 != null) {
                                                    // Orientation 0 is LinearLayoutManager.HORIZONTAL
                                                    // and the layout is not reversed, so the entry at
                                                    // index 0 is drawn at the start of the strip.
                                                    recyclerView2.setLayoutManager(new LinearLayoutManager(this, 0, false));
                                                    ArrayList arrayList2 = this.images;
                                                    b_2.m(arrayList2);
                                                    // The adapter receives the very list stored in
                                                    // this.images, which lets onActivityResult add items
                                                    // without handing over a new list.
                                                    ItemAdapter itemAdapter = new ItemAdapter(this, arrayList2);
                                                    this.adapter = itemAdapter;
                                                    recyclerView2.setAdapter(itemAdapter);
                                                }
                                                // Both callbacks are attached only if the adapter
                                                // exists, and it exists only if the RecyclerView
                                                // check above passed.
                                                ItemAdapter itemAdapter2 = this.adapter;
                                                if (itemAdapter2 != null) {
                                                    itemAdapter2.onImageRemoved = new IndexedCallback(this, 17);
                                                }
                                                if (itemAdapter2 != null) {
                                                    itemAdapter2.onPickImage = new ImagePickAction(this, 1);
                                                }
                                                // Finds cgIssues again from the content view that
                                                // was just set. It is the same chip group the
                                                // binding was built with.
                                                View findViewById = findViewById(R.id.cgIssues);
                                                b_2.o(findViewById, "findViewById(...)");
                                                ChipGroup chipGroup2 = (ChipGroup) findViewById;
                                                PlayerBinding backBinding = this.binding;
                                                if (backBinding == null) {
                                                    b_2.r0("binding");
                                                    throw null;
                                                }
                                                // The toolbar's title container gets
                                                // FeedbackClickListener with index 0. The same
                                                // listener class with index 1 goes on
                                                // binding.tvTitle further down.
                                                ToolbarBinding toolbarBinding = (ToolbarBinding) backBinding.lottieInclude;
                                                if (toolbarBinding != null) {
                                                    LinearLayout linearLayout = (LinearLayout) toolbarBinding.titleView;
                                                    if (linearLayout != null) {
                                                        linearLayout.setOnClickListener(new FeedbackClickListener(this, 0));
                                                    }
                                                }
                                                PlayerBinding inputBinding = this.binding;
                                                if (inputBinding == null) {
                                                    b_2.r0("binding");
                                                    throw null;
                                                }
                                                // Text changes in the input held in binding.btnRoot
                                                // go to a SearchTextWatcher bound to this activity.
                                                EditText editText2 = (EditText) inputBinding.btnRoot;
                                                if (editText2 != null) {
                                                    editText2.addTextChangedListener(new SearchTextWatcher(this, 0));
                                                }
                                                PlayerBinding submitBinding = this.binding;
                                                if (submitBinding == null) {
                                                    b_2.r0("binding");
                                                    throw null;
                                                }
                                                View view2 = submitBinding.tvTitle;
                                                if (view2 != null) {
                                                    view2.setOnClickListener(new FeedbackClickListener(this, 1));
                                                }
                                                // Only direct children that are Chip get a listener,
                                                // and other child views are skipped. Each listener
                                                // is given both the activity and its own chip.
                                                int childCount = chipGroup2.getChildCount();
                                                for (int index = 0; index < childCount; index++) {
                                                    View childAt = chipGroup2.getChildAt(index);
                                                    Chip chip = childAt instanceof Chip ? (Chip) childAt : null;
                                                    if (chip != null) {
                                                        chip.setOnCheckedChangeListener(new FeedbackChipListener(this, chip));
                                                    }
                                                }
                                                PlayerBinding titleBinding = this.binding;
                                                if (titleBinding == null) {
                                                    b_2.r0("binding");
                                                    throw null;
                                                }
                                                // Puts the feedback string in the toolbar's subtitle
                                                // view. This is skipped when the toolbar binding or
                                                // that view is null.
                                                ToolbarBinding toolbarBinding2 = (ToolbarBinding) titleBinding.lottieInclude;
                                                TextView titleView = toolbarBinding2 != null ? (TextView) toolbarBinding2.subtitle : null;
                                                if (titleView != null) {
                                                    titleView.setText(getString(R.string.feedback));
                                                }


                                                return;

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into the full
        // resource name used in the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
}
