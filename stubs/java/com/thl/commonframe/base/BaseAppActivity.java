// Stand-in for the com.thl common frame library (com.thl.commonframe), which no registry serves;
// it is not that library, only what this app calls on it.
package com.thl.commonframe.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen: onCreate sets the layout of {@link #thisLayoutResourceId()}, then runs
 * {@link #initializeView()} and {@link #initData()}. Layouts may carry the shared title bar
 * (ids pub_title_back, pub_title_title, pub_title_menu, pub_title_menu_text, pub_title_menu_img),
 * which {@link #initPubTitleBar} fills. A click on the title menu goes to {@link #onClick(View)}.
 */
public abstract class BaseAppActivity extends AppCompatActivity implements View.OnClickListener {

    /** The layout this screen shows. */
    public abstract int thisLayoutResourceId();

    /** Finds and sets up the views; runs right after the layout is set. */
    public abstract void initializeView();

    /** Loads the screen's data; runs after {@link #initializeView()}. Subclasses override it. */
    public void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(thisLayoutResourceId());
        initializeView();
        initData();
    }

    /** Title only; the back arrow shows when isleft is true. */
    protected void initPubTitleBar(String title, boolean isleft) {
        initPubTitleBar(title, isleft, "");
    }

    /** Title, back arrow and a text menu on the right (empty text: no menu). */
    protected void initPubTitleBar(String title, boolean isleft, String right) {
        initPubTitleBar(title, isleft, right, -1);
    }

    /**
     * Fills the title bar of the layout. right_icon is a drawable id, or -1 (or 0) for none. The
     * menu shows when it has a text or an icon; a click on it is passed to onClick. The back arrow
     * closes the screen like the system back key.
     */
    protected void initPubTitleBar(String title, boolean isleft, String right, int right_icon) {
        TextView titleView = findTitleBarView("pub_title_title");
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findTitleBarView("pub_title_back");
        if (back != null) {
            back.setVisibility(isleft ? View.VISIBLE : View.INVISIBLE);
            back.setOnClickListener(isleft ? v -> onBackPressed() : null);
        }
        boolean hasText = right != null && right.length() > 0;
        boolean hasIcon = right_icon > 0;
        TextView menuText = findTitleBarView("pub_title_menu_text");
        if (menuText != null) {
            menuText.setText(hasText ? right : "");
            menuText.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
        ImageView menuImg = findTitleBarView("pub_title_menu_img");
        if (menuImg != null) {
            if (hasIcon) {
                menuImg.setImageResource(right_icon);
            }
            menuImg.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
        }
        View menu = findTitleBarView("pub_title_menu");
        if (menu != null) {
            menu.setVisibility(hasText || hasIcon ? View.VISIBLE : View.GONE);
            menu.setOnClickListener(hasText || hasIcon ? this : null);
        }
    }

    /** Clicks of the title menu arrive here; screens with a menu override it. */
    @Override
    public void onClick(View v) {
    }

    /** The title bar ids belong to the app's resources, so they are looked up by name. */
    @SuppressWarnings("unchecked")
    private <T extends View> T findTitleBarView(String idName) {
        int id = getResources().getIdentifier(idName, "id", getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }
}
