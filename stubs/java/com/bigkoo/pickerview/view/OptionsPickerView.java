// Stand-in for Android-PickerView (com.bigkoo.pickerview, the fork with onTimeSelectStr), which
// no registry serves; it is not that library, only the part of it this app uses.
package com.bigkoo.pickerview.view;

/** The options picker; the app only declares fields of this type and never builds one. */
public class OptionsPickerView<T> {
    private OptionsPickerView() {
    }
}
