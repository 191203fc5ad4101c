/*
 * Gives typed access to the image-selection screen: title-bar back button, menu frame with its
 * image and text, a title, and a RecyclerView. inflate creates the layout and hands its root to
 * bind. bind finds the six children in order, and all must be present. The root must be a
 * LinearLayout for the constructor cast to succeed. getRoot returns that root, so callers can set
 * it as the screen's content.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityImageSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and non-null once bind has returned.
     */
    @NonNull
    public final ImageView pubTitleBack;

    @NonNull
    public final FrameLayout pubTitleMenu;

    @NonNull
    public final ImageView pubTitleMenuImg;

    @NonNull
    public final TextView pubTitleMenuText;

    @NonNull
    public final TextView pubTitleTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; bind is the only caller, and it supplies arguments in this order.
     */
    private ActivityImageSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView pubTitleBack, @NonNull FrameLayout pubTitleMenu,
            @NonNull ImageView pubTitleMenuImg, @NonNull TextView pubTitleMenuText,
            @NonNull TextView pubTitleTitle, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pubTitleBack = pubTitleBack;
        this.pubTitleMenu = pubTitleMenu;
        this.pubTitleMenuImg = pubTitleMenuImg;
        this.pubTitleMenuText = pubTitleMenuText;
        this.pubTitleTitle = pubTitleTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView. The layout is inflated detached
     * first so that parent params are applied without attaching twice.
     */
    @NonNull
    public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageSelectBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.pub_title_back;
            ImageView pubTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (pubTitleBack == null) {
                break missingId;
            }

            id = R.id.pub_title_menu;
            FrameLayout pubTitleMenu = ViewBindings.findChildViewById(rootView, id);
            if (pubTitleMenu == null) {
                break missingId;
            }

            id = R.id.pub_title_menu_img;
            ImageView pubTitleMenuImg = ViewBindings.findChildViewById(rootView, id);
            if (pubTitleMenuImg == null) {
                break missingId;
            }

            id = R.id.pub_title_menu_text;
            TextView pubTitleMenuText = ViewBindings.findChildViewById(rootView, id);
            if (pubTitleMenuText == null) {
                break missingId;
            }

            id = R.id.pub_title_title;
            TextView pubTitleTitle = ViewBindings.findChildViewById(rootView, id);
            if (pubTitleTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The RecyclerView is returned as found; it has no adapter or layout manager set at
            // this point.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all six lookups return non-null; a root of another type throws
            // ClassCastException here.
            return new ActivityImageSelectBinding((LinearLayout) rootView, pubTitleBack, pubTitleMenu,
                    pubTitleMenuImg, pubTitleMenuText, pubTitleTitle, recyclerView);
        }
        // For example, if pub_title_menu_img is absent, the two earlier lookups succeed and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
