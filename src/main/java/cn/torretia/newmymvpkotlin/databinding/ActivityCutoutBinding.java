/*
 * Gives typed access to the cutout screen's views: a crop view, a drawing image view, a brush
 * overlay, undo, redo and next buttons, erase and grab panels with their seek bars, and a progress
 * bar. inflate builds the layout and calls bind. bind looks up eighteen children by id in order
 * and, if all are present, builds the binding with the root cast to RelativeLayout. One view is
 * exposed through two fields, the private root used by getRoot and the public rootView. A missing
 * child stops the sequence and throws with that child's resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.BrushView;
import cn.torretia.newmymvpkotlin.myview.TouchImageView;

import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCutoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same RelativeLayout object as the public rootView field
     * below, because bind passes the same cast root for both.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout advContainer;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final BrushView brushContainingView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final ImageView btnRedo;

    @NonNull
    public final ImageView btnUndo;

    /**
     * The image-cropping widget from the com.theartofdev.edmodo.cropper library; bind requires it
     * in the layout like every other field.
     */
    @NonNull
    public final CropImageView cropImageView;

    /**
     * BrushView and TouchImageView are custom classes in the app's myview package, resolved by id
     * in the same way as the platform widgets.
     */
    @NonNull
    public final TouchImageView drawingImageView;

    @NonNull
    public final RelativeLayout imageViewContainer;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout llErase;

    @NonNull
    public final LinearLayout llGrabWithSeekBar;

    @NonNull
    public final LinearLayout naviRl;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Despite its name, not a child: it is the root itself, passed in from the cast in bind, so
     * changes made through it and through getRoot affect the same view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SeekBar sbOffsetErase;

    @NonNull
    public final SeekBar sbSizeErase;

    @NonNull
    public final SeekBar sbSizeGrab;

    @NonNull
    public final RelativeLayout widthContainer;

    /**
     * Twenty views in all: the root twice, as root and rootView, plus eighteen children. The
     * argument order must match the order bind passes them.
     */
    private ActivityCutoutBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout advContainer, @NonNull ImageView backBtn,
            @NonNull BrushView brushContainingView, @NonNull TextView btnNext,
            @NonNull ImageView btnRedo, @NonNull ImageView btnUndo, @NonNull CropImageView cropImageView,
            @NonNull TouchImageView drawingImageView, @NonNull RelativeLayout imageViewContainer,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llErase,
            @NonNull LinearLayout llGrabWithSeekBar, @NonNull LinearLayout naviRl,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootView,
            @NonNull SeekBar sbOffsetErase, @NonNull SeekBar sbSizeErase,
            @NonNull SeekBar sbSizeGrab, @NonNull RelativeLayout widthContainer) {
        this.root = root;
        this.advContainer = advContainer;
        this.backBtn = backBtn;
        this.brushContainingView = brushContainingView;
        this.btnNext = btnNext;
        this.btnRedo = btnRedo;
        this.btnUndo = btnUndo;
        this.cropImageView = cropImageView;
        this.drawingImageView = drawingImageView;
        this.imageViewContainer = imageViewContainer;
        this.linearLayout2 = linearLayout2;
        this.llErase = llErase;
        this.llGrabWithSeekBar = llGrabWithSeekBar;
        this.naviRl = naviRl;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.sbOffsetErase = sbOffsetErase;
        this.sbSizeErase = sbSizeErase;
        this.sbSizeGrab = sbSizeGrab;
        this.widthContainer = widthContainer;
    }

    /**
     * Returns the RelativeLayout type so callers need no cast for the root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent, so the inflated root gets no container layout params and is not attached.
     */
    @NonNull
    public static ActivityCutoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCutoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent's layout params are applied without
        // adding the view. The explicit addView below does the attaching, and it requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cutout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCutoutBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so its value on the error path is the id of the first
        // missing child.
        int id;
        // Lookups run in this order and stop at the first null; later ids are never searched once
        // one fails.
        missingId: {
            id = R.id.advContainer;
            // findChildViewById searches below the root and returns null when no descendant has
            // the id.
            RelativeLayout advContainer = ViewBindings.findChildViewById(rootView, id);
            if (advContainer == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.brushContainingView;
            BrushView brushContainingView = ViewBindings.findChildViewById(rootView, id);
            if (brushContainingView == null) {
                break missingId;
            }

            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_redo;
            ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
            if (btnRedo == null) {
                break missingId;
            }

            id = R.id.btn_undo;
            ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missingId;
            }

            id = R.id.cropImageView;
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.drawingImageView;
            TouchImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
            if (drawingImageView == null) {
                break missingId;
            }

            id = R.id.imageViewContainer;
            RelativeLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageViewContainer == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.ll_erase;
            LinearLayout llErase = ViewBindings.findChildViewById(rootView, id);
            if (llErase == null) {
                break missingId;
            }

            id = R.id.ll_grab_with_seek_bar;
            LinearLayout llGrabWithSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (llGrabWithSeekBar == null) {
                break missingId;
            }

            id = R.id.navi_rl;
            LinearLayout naviRl = ViewBindings.findChildViewById(rootView, id);
            if (naviRl == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast does not touch id; if the root is not a RelativeLayout it throws
            // ClassCastException here, not the missing-view exception.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.sb_offset_erase;
            SeekBar sbOffsetErase = ViewBindings.findChildViewById(rootView, id);
            if (sbOffsetErase == null) {
                break missingId;
            }

            id = R.id.sb_size_erase;
            SeekBar sbSizeErase = ViewBindings.findChildViewById(rootView, id);
            if (sbSizeErase == null) {
                break missingId;
            }

            id = R.id.sb_size_grab;
            SeekBar sbSizeGrab = ViewBindings.findChildViewById(rootView, id);
            if (sbSizeGrab == null) {
                break missingId;
            }

            id = R.id.width_container;
            RelativeLayout widthContainer = ViewBindings.findChildViewById(rootView, id);
            if (widthContainer == null) {
                break missingId;
            }

            // This cast repeats the one made for rootView1, so both root fields refer to the same
            // object.
            return new ActivityCutoutBinding((RelativeLayout) rootView, advContainer, backBtn,
                    brushContainingView, btnNext, btnRedo, btnUndo, cropImageView, drawingImageView,
                    imageViewContainer, linearLayout2, llErase, llGrabWithSeekBar, naviRl, progressBar,
                    rootView1, sbOffsetErase, sbSizeErase, sbSizeGrab, widthContainer);
        }
        // For example, if sb_size_grab is missing, the earlier lookups succeed, id is left as
        // R.id.sb_size_grab, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
