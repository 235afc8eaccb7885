/*
 * Stand-in for the fab-speed-dial library (io.github.yavski:fab-speed-dial), which is not served:
 * a floating button that opens its menu (the menu resource named by the layout's app:fabMenu) as
 * a column of small buttons above it. The listener prepares the menu before it opens and gets the
 * item tapped.
 */
package io.github.yavski.fabspeeddial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.SupportMenuInflater;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.NavigationMenu;

@SuppressLint("RestrictedApi")
public class FabSpeedDial extends LinearLayout {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuClosed();
    }

    private final NavigationMenu menu;
    private final LinearLayout itemsLayout;
    private final FloatingActionButton mainButton;
    private MenuListener menuListener;
    private boolean open;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        menu = new NavigationMenu(context);
        // Only app:fabMenu is read here. The library also reads other attributes, such as
        // app:fabDrawable and app:fabGravity, so this main button shows no icon and always stacks
        // its items above itself.
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "fabMenu", 0);
        if (menuRes != 0) {
            new SupportMenuInflater(context).inflate(menuRes, menu);
        }
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        itemsLayout.setGravity(Gravity.END);
        itemsLayout.setVisibility(GONE);
        addView(itemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mainButton = new FloatingActionButton(context);
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) {
                    closeMenu();
                } else {
                    openMenu();
                }
            }
        });
        addView(mainButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public boolean isMenuOpen() {
        return open;
    }

    public void openMenu() {
        if (menuListener != null && !menuListener.onPrepareMenu(menu)) {
            return;
        }
        itemsLayout.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            // Each visible item becomes a mini button that shows only its icon, with the title
            // kept only as the content description. The library also shows each title in a label
            // beside its button and animates opening and closing, while here the column simply
            // appears and disappears.
            FloatingActionButton button = new FloatingActionButton(getContext());
            button.setSize(FloatingActionButton.SIZE_MINI);
            button.setImageDrawable(item.getIcon());
            button.setContentDescription(item.getTitle());
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeMenu();
                    if (menuListener != null) {
                        menuListener.onMenuItemSelected(item);
                    }
                }
            });
            itemsLayout.addView(button);
        }
        itemsLayout.setVisibility(VISIBLE);
        open = true;
    }

    /** Shows the button again. */
    public void show() {
        setVisibility(VISIBLE);
    }

    /** Closes the menu and hides the button. */
    public void hide() {
        closeMenu();
        setVisibility(GONE);
    }

    public void closeMenu() {
        itemsLayout.setVisibility(GONE);
        if (open && menuListener != null) {
            menuListener.onMenuClosed();
        }
        open = false;
    }
}
