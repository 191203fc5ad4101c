// Stand-in for the com.thl common frame library (com.thl.commonframe), which no registry serves;
// it is not that library, only what this app calls on it.
package com.thl.commonframe.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base fragment: inflates {@link #thisLayoutResourceId()} into {@link #rootView} once, then runs
 * {@link #initializeView()} and {@link #initData()} when the view has been created.
 */
public abstract class BaseAppFragment extends Fragment {

    /** The inflated layout; kept across view re-creation so it is inflated only once. */
    protected View rootView;

    /** The layout this fragment shows; 0 gives an empty container. */
    public abstract int thisLayoutResourceId();

    /** Finds and sets up the views of rootView. */
    public abstract void initializeView();

    /** Loads the fragment's data; runs after {@link #initializeView()}. */
    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            int layout = thisLayoutResourceId();
            rootView = layout != 0 ? inflater.inflate(layout, container, false)
                    : new FrameLayout(inflater.getContext());
        } else if (rootView.getParent() instanceof ViewGroup) {
            // A kept view must leave its old parent before it is shown again.
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView();
        initData();
    }
}
