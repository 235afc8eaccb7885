/*
 * Lets the user type a short line of text and pick a font for it, then hands both to the next
 * compose step through AppState. onCreateView builds the screen: a toolbar, a centred edit field,
 * one tappable row per font from a new TextifyManager, and, on API 35 and later, keyboard-inset
 * handling for the bottom bar. A text watcher strips newlines and doubled spaces and treats Enter
 * as a commit, and the toolbar's next item commits after trimming. commitText and backPressed both
 * read fromTextifyBackground, which setFromTextifyBG sets, to choose between opening
 * TextifyBackgroundFragment3 and popping back. AppState's compose text and font are the shared
 * state: committing fills them, cancelling clears them, and a later onCreateView restores them
 * when both are set.
 */
package com.oblalio.colorfy.textify;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.utils.FontUtil;

import java.util.ArrayList;
import java.util.List;

public class TextifyEnterTextFragment3 extends CustomBaseFragment {
    /**
     * Created anew in each onCreateView; the order of its font list decides the order of the font
     * rows.
     */
    private TextifyManager textifyManager;
    private AppCompatEditText editText;
    /**
     * TextView inside the currently highlighted font row; null until applyFont first finds its
     * font in the list.
     */
    private TextView selectedFontView;
    /**
     * Font that commitText stores in AppState; every applyFont sets it, even when the font has no
     * row.
     */
    private TextifyFont selectedFont;
    /**
     * Raw list of inflated font row views, kept parallel to textifyManager.getFonts(): position i
     * holds the row for font i.
     */
    private List fontItemViews;
    /**
     * When true, both commit and back pop this fragment instead of moving forward or delegating
     * back; it must be set through setFromTextifyBG before either runs.
     */
    private boolean fromTextifyBackground = false;
    /**
     * Shown or hidden by updateHintVisibility on every text change and on restore.
     */
    private View warningView;
    private ActionBar actionBar;
    View rootView;

    /**
     * index points into textifyManager.getFonts(). It also points into fontItemViews, because both
     * lists are filled in the same order by the loop in onCreateView.
     */
    private void selectFont(int index) {
        applyFont(textifyManager.getFonts().get(index));
    }

    /**
     * Sets the field's typeface and moves the cursor to the end, then highlights the matching row.
     * The row is found with indexOf, which relies on TextifyFont equality; when the font is not in
     * this manager's list (-1), the typeface is still applied but the previous highlight stays.
     */
    private void applyFont(TextifyFont font) {
        selectedFont = font;
        editText.setTypeface(font.getTypeface());
        editText.setSelection(editText.getText().length());
        int index = textifyManager.getFonts().indexOf(font);
        if (index != -1) {
            View view = (View)this.fontItemViews.get(index);
            // Only one row is highlighted at a time: the old row gets the plain background back
            // before the new one is marked.
            if (selectedFontView != null) {
                selectedFontView.setBackgroundResource(R.drawable.row);
            }
            selectedFontView = view.findViewById(R.id.txt_font);
            selectedFontView.setBackgroundResource(R.drawable.row_selected);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_enter_text, container, false);
        editText = rootView.findViewById(R.id.et_editText);
        warningView = rootView.findViewById(R.id.warning_view);

        // From API 35 (VANILLA_ICE_CREAM) the root stops fitting system windows, and the bottom
        // bar is moved by hand from the IME insets instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            rootView.setFitsSystemWindows(false);
            applyImeInsets(rootView);
        }

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.textify_toolbar);
        // The fragment's own toolbar becomes the activity's action bar, so the title and up arrow
        // below apply to it; setHasOptionsMenu is needed for onCreateOptionsMenu and
        // onOptionsItemSelected to be called.
        mainActivity.setSupportActionBar(toolbar);
        this.actionBar = mainActivity.getSupportActionBar();
        this.actionBar.setTitle(R.string.textify_button);
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.setHasOptionsMenu(true);

        // The field is 85% of the screen width wide and one screen width tall. For example, 1080
        // px gives 918 x 1080.
        int screenWidth = ResourcesManager.getInstance().getScreenSize().x;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)(0.85f * (float)screenWidth), screenWidth);
        layoutParams.gravity = Gravity.CENTER;
        editText.setLayoutParams(layoutParams);
        editText.setMaxLines(3);

        // Must exist before the font loop and before selectFont(0), since both read its font list.
        textifyManager = new TextifyManager(rootView.getContext());
        // Every setText inside this watcher fires afterTextChanged again, so each cleanup repeats
        // until the text stops changing. Example: "a\nb" becomes "ab", the nested call finds
        // nothing to change, and the outer call then commits "ab".
        editText.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable editable) {
                updateHintVisibility(editText.getText().toString(), warningView);
                // Enter counts as submit: all newlines are removed and, if any text is left, it is
                // committed. With only a newline typed, the field becomes empty and nothing is
                // committed.
                if (editText.getText().toString().contains("\n")) {
                    editText.setText(editText.getText().toString().replace("\n", ""));
                    if (editText.length() > 0) {
                        commitText();
                        return;
                    }
                } else if (editable.toString().contains("  ")) {
                    editText.setText(editText.getText().toString().replace("  ", " "));
                }
            }
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        // Rows are added in font order, so a row's position in fontItemViews equals its font's
        // index.
        this.fontItemViews = new ArrayList();
        for (int i = 0; i < textifyManager.getFonts().size(); ++i) {
            TextifyFont textifyFont = textifyManager.getFonts().get(i);
            // Inflated without a parent; the addView call below attaches it to
            // fonts_linear_layout.
            View textifyFontItemView = inflater.inflate(R.layout.textify_font_item, null, false);
            fontItemViews.add(textifyFontItemView);
            ((TextView)textifyFontItemView.findViewById(R.id.txt_font)).setTypeface(textifyFont.getTypeface());
            ((LinearLayout)rootView.findViewById(R.id.fonts_linear_layout)).addView(textifyFontItemView);
            textifyFontItemView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    TextifyEnterTextFragment3.this.selectFont(fontItemViews.indexOf(textifyFontItemView));
                }
            });
        }
        AppAnalytics.getInstance().onTextifyEnterCompose();
        // A previous compose is restored only when both text and font are set; backPressed clears
        // both, so after a cancel the screen starts empty with the first font.
        if (AppState.getInstance().getComposeText() != null && AppState.getInstance().getComposeFont() != null) {
            editText.setText(AppState.getInstance().getComposeText());
            editText.setSelection(editText.getText().length());
            updateHintVisibility(this.editText.getText().toString(), this.warningView);
            applyFont(AppState.getInstance().getComposeFont());
            return rootView;
        }
        // Needs at least one font; TextifyManager's constructor adds one, so index 0 exists.
        selectFont(0);
        return rootView;
    }

    /**
     * android.R.id.home is the up arrow enabled in onCreateView. It falls through to return true.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            default: {
                return false;
            }
            // Trims before committing; unlike the Enter path there is no length check, so an empty
            // or all-space field is committed as an empty string.
            case R.id.textify_edit_next: {
                AppAnalytics.getInstance().onRemixTextNext();
                editText.setText(editText.getText().toString().trim());
                this.commitText();
                return true;
            }
            case android.R.id.home: this.backPressed();
        }
        return true;
    }

    /**
     * Saves the current font and text to AppState for the next screen to read, then moves on. If
     * the screen was opened from the background screen, it pops back to it; otherwise it pushes a
     * new TextifyBackgroundFragment3 into fragment_holder with slide animations.
     */
    private void commitText() {
        AppState.getInstance().setComposeFont(selectedFont);
        AppState.getInstance().setComposeText(editText.getText().toString());
        if (!this.fromTextifyBackground) {
            NavigationManager.getInstance().goToFragment(new TextifyBackgroundFragment3(), R.anim.in_right, R.anim.out_left, R.id.fragment_holder);
            return;
        }
        NavigationManager.getInstance().popFragment();
    }

    /**
     * Cancels the compose: both AppState fields are cleared so a later onCreateView does not
     * restore them, then navigation goes back in the way fromTextifyBackground selects.
     */
    protected void backPressed() {
        AppAnalytics.getInstance().onRemixTextCanceled();
        AppState.getInstance().setComposeText(null);
        AppState.getInstance().setComposeFont(null);
        if (!this.fromTextifyBackground) {
            NavigationManager.getInstance().onBackPressed();
            return;
        }
        NavigationManager.getInstance().popFragment();
    }

    /**
     * Hides the keyboard whenever the fragment stops, pairing with the delayed show in onResume.
     */
    public void onStop() {
        super.onStop();
        AppAnalytics.getInstance().onTextifyExitCompose();
        InputMethodManager inputMethodManager = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void onResume() {
        super.onResume();
        // Shows the keyboard 100 ms after resume, posted on the edit field's own queue.
        editText.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, 0);
            }
        }, 100);
    }

    /**
     * Called only because setHasOptionsMenu(true) was set in onCreateView.
     */
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.edit_menu, menu);
    }

    public void setFromTextifyBG(boolean fromTextifyBackground) {
        this.fromTextifyBackground = fromTextifyBackground;
    }

    // The view is hidden only when the text is non-empty but has no letter or digit.
    private void updateHintVisibility(String text, View view) {
        // The regex needs an ASCII letter or digit, matches() anchors it to the whole string, and
        // '.' does not match line breaks. Examples: "?!" hides the view, "a!" and "" show it, and
        // "é" on its own hides it.
        if (text == null || text.equals("") || text.matches(".*[a-zA-Z0-9](\r\n|\r|\n|.)*")) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        view.setVisibility(View.GONE);
    }

    // Moves the bottom bar up by the keyboard height, less the navigation bar height.
    private void applyImeInsets(View root) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Runs on each insets change, so the margin follows the keyboard as it opens and
            // closes.
            ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
                androidx.core.graphics.Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                int imeHeight = imeInsets.bottom;
                // Looked up on every callback; 48 dp is used if the system defines no
                // navigation_bar_height.
                int navigationBarHeight = getDimensionPixels("navigation_bar_height", 48);

                // Falls back to the root's second child when editTextBar is absent; the cast
                // assumes the root is a LinearLayout.
                View bottomBar = root.findViewById(R.id.editTextBar);
                if (bottomBar == null && ((LinearLayout) root).getChildCount() > 1) {
                    bottomBar = ((LinearLayout) root).getChildAt(1);
                }

                if (bottomBar != null) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) bottomBar.getLayoutParams();
                    // Example: a 900 px keyboard and a 126 px navigation bar give a 774 px margin;
                    // with the keyboard hidden the margin goes back to 0.
                    int finalBottomMargin = (imeHeight > 0) ? (imeHeight - navigationBarHeight) : 0;
                    lp.bottomMargin = finalBottomMargin;
                    bottomBar.setLayoutParams(lp);
                }
                return insets;
            });
        }
    }

    /**
     * Reads an Android system dimension by name, or converts fallbackDp to pixels when
     * getIdentifier returns 0. Example: 48 dp at density 2.625 gives 126 px; the cast truncates
     * any fraction.
     */
    private int getDimensionPixels(String resName, int fallbackDp) {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier(resName, "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                fallbackDp,
                resources.getDisplayMetrics()
        );
    }

}
