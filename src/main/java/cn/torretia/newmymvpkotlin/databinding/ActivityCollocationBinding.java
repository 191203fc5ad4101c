/*
 * Gives typed access to the collocation screen, which holds a doodling view, its drawing
 * container, a title bar and three text views. inflate creates the layout and hands the root to
 * bind; bind resolves six children by id in a fixed order and treats the root itself as the
 * seventh view. Finding all of them is required, and a missing one ends in an exception that names
 * its id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.drawer.DrawContainer;
import cn.torretia.newmymvpkotlin.drawer.DrawDoodler;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayouts;

public final class ActivityCollocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DrawDoodler doodler;

    @NonNull
    public final DrawContainer drawContainer;

    @NonNull
    public final MyTitleLinearLayouts llSafeTitle;

    @NonNull
    public final TextView picture;

    /**
     * The same object as rootView, not a separate child; bind casts the root rather than looking
     * it up.
     */
    @NonNull
    public final LinearLayout rlRoot;

    @NonNull
    public final TextView singleCloth;

    @NonNull
    public final TextView tvEditSave;

    /**
     * Only bind calls this, so every argument has already been checked for null or cast from the
     * root.
     */
    private ActivityCollocationBinding(@NonNull LinearLayout rootView,
            @NonNull DrawDoodler doodler, @NonNull DrawContainer drawContainer,
            @NonNull MyTitleLinearLayouts llSafeTitle, @NonNull TextView picture,
            @NonNull LinearLayout rlRoot, @NonNull TextView singleCloth,
            @NonNull TextView tvEditSave) {
        this.rootView = rootView;
        this.doodler = doodler;
        this.drawContainer = drawContainer;
        this.llSafeTitle = llSafeTitle;
        this.picture = picture;
        this.rlRoot = rlRoot;
        this.singleCloth = singleCloth;
        this.tvEditSave = tvEditSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The view is inflated detached and then added,
     * so bind sees it already in the parent.
     */
    @NonNull
    public static ActivityCollocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_collocation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup so that the error path can report which one
            // failed.
            id = R.id.doodler;
            DrawDoodler doodler = ViewBindings.findChildViewById(rootView, id);
            if (doodler == null) {
                break missingId;
            }

            id = R.id.draw_container;
            DrawContainer drawContainer = ViewBindings.findChildViewById(rootView, id);
            if (drawContainer == null) {
                break missingId;
            }

            id = R.id.llSafeTitle;
            MyTitleLinearLayouts llSafeTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSafeTitle == null) {
                break missingId;
            }

            id = R.id.picture;
            TextView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            // No lookup is needed for this view, and id is not updated here; a root that is not a
            // LinearLayout fails with ClassCastException at this point, before single_cloth and
            // tvEditSave are looked for.
            LinearLayout rlRoot = (LinearLayout) rootView;

            id = R.id.single_cloth;
            TextView singleCloth = ViewBindings.findChildViewById(rootView, id);
            if (singleCloth == null) {
                break missingId;
            }

            id = R.id.tvEditSave;
            TextView tvEditSave = ViewBindings.findChildViewById(rootView, id);
            if (tvEditSave == null) {
                break missingId;
            }

            return new ActivityCollocationBinding((LinearLayout) rootView, doodler, drawContainer,
                    llSafeTitle, picture, rlRoot, singleCloth, tvEditSave);
        }
        // Reached only by a break, with id still set to the view that returned null, for example
        // R.id.picture when that child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
