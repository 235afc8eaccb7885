/*
 * Declares the callback a menu container uses to send the current page's header state.
 */
package com.oblalio.colorfy.UI3.menu;

public interface MenuListener3 {
    void onRefresh(String title, boolean canBack, boolean canHeart, int[] buttons, int page, String iconTitle);
}
