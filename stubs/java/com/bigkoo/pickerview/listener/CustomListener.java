// Stand-in for Android-PickerView (com.bigkoo.pickerview, the fork with onTimeSelectStr), which
// no registry serves; it is not that library, only the part of it this app uses.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Lets the caller set up its own picker layout (buttons and the like) once it is inflated. */
public interface CustomListener {
    void customLayout(View v);
}
