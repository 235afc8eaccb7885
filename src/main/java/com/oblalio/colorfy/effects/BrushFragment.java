/*
 * Shows a bottom panel with four brush buttons (default, pen, crayon, oil) and links it to the
 * painting screen. A tap only forwards a UserAction.BrushType to the PaintingFragmentOpen given
 * through setPaintingFragmentOpen. The visual selection changes separately, when
 * changeSelectedBrush is called. The icon and label fields are filled in onCreateView, so
 * changeSelectedBrush works only after the view has been created.
 */
package com.oblalio.colorfy.effects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.painting.UserAction;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.utils.FontUtil;

public class BrushFragment extends Fragment {

    /**
     * Receiver of brush choices. It stays null until setPaintingFragmentOpen is called, and taps
     * made before then are dropped.
     */
    private PaintingFragmentOpen paintingFragment;

    private View defaultBrushButton;
    private ImageView defaultIcon;
    private TextView defaultLabel;

    private View penButton;
    private ImageView penIcon;
    private TextView penLabel;

    private View crayonButton;
    private ImageView crayonIcon;
    private TextView crayonLabel;

    private View oilButton;
    private ImageView oilIcon;
    private TextView oilLabel;

    /**
     * The null check lets the panel be shown and tapped before the painting screen is attached,
     * without a crash.
     */
    private void selectBrush(UserAction.BrushType brushType) {
        if (this.paintingFragment != null) {
            this.paintingFragment.chooseBrush(brushType);
        }
    }

    /**
     * First puts every icon and label in its unselected look, then highlights only the one
     * matching brushType, so exactly one button looks selected after each call. Any type other
     * than PEN, CRAYON or OIL, including DEFAULT, falls to the default branch and highlights the
     * default brush.
     */
    public void changeSelectedBrush(UserAction.BrushType brushType) {
        defaultIcon.setImageResource(R.drawable.ic_default_set_to_0);
        penIcon.setImageResource(R.drawable.ic_pencil_set_to_0);
        crayonIcon.setImageResource(R.drawable.ic_crayon);
        oilIcon.setImageResource(R.drawable.ic_oil_set_to_0);
        defaultLabel.setTextColor(ResourcesManager.getInstance().getColor(R.color.custom_dark_gray));
        penLabel.setTextColor(ResourcesManager.getInstance().getColor(R.color.custom_dark_gray));
        crayonLabel.setTextColor(ResourcesManager.getInstance().getColor(R.color.custom_dark_gray));
        oilLabel.setTextColor(ResourcesManager.getInstance().getColor(R.color.custom_dark_gray));

        switch (brushType) {
            default:
                defaultIcon.setImageResource(R.drawable.ic_default_set_to_255);
                defaultLabel.setTextColor(ResourcesManager.getInstance().getColor(R.color.custom_font_high_emphasis));
                break;
            case PEN:
                penIcon.setImageResource(R.drawable.ic_pencil_set_to_255);
                penLabel.setTextColor(ResourcesManager.getInstance().getColor(R.color.custom_font_high_emphasis));
                break;
            case CRAYON:
                crayonIcon.setImageResource(R.drawable.ic_crayon_set_to_255);
                crayonLabel.setTextColor(ResourcesManager.getInstance().getColor(R.color.custom_font_high_emphasis));
                break;
            case OIL:
                oilIcon.setImageResource(R.drawable.ic_oil_set_to_255);
                oilLabel.setTextColor(ResourcesManager.getInstance().getColor(R.color.custom_font_high_emphasis));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View fragment = inflater.inflate(R.layout.fragment_bottom_brush, container, false);

        // Each button keeps its icon and label in fields so changeSelectedBrush can restyle them
        // later. Its click listener only calls selectBrush and leaves the highlight alone.
        defaultBrushButton = fragment.findViewById(R.id.button_default_brush);
        defaultIcon = (ImageView) fragment.findViewById(R.id.ic_brush_default);
        defaultLabel = (TextView) fragment.findViewById(R.id.bottom_brush_default_text);
        defaultBrushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBrush(UserAction.BrushType.DEFAULT);
            }
        });

        penButton = fragment.findViewById(R.id.bottom_brush_pen_button);
        penIcon = (ImageView) fragment.findViewById(R.id.ic_brush_pen);
        penLabel = (TextView) fragment.findViewById(R.id.bottom_brush_pen_text);
        penButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBrush(UserAction.BrushType.PEN);
            }
        });

        crayonButton = fragment.findViewById(R.id.button_crayon_brush);
        crayonIcon = (ImageView) fragment.findViewById(R.id.ic_brush_crayon);
        crayonLabel = (TextView) fragment.findViewById(R.id.bottom_brush_crayon_text);
        crayonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBrush(UserAction.BrushType.CRAYON);
            }
        });

        oilButton = fragment.findViewById(R.id.button_oil_brush);
        oilIcon = (ImageView) fragment.findViewById(R.id.ic_brush_oil);
        oilLabel = (TextView) fragment.findViewById(R.id.bottom_brush_oil_text);
        oilButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBrush(UserAction.BrushType.OIL);
            }
        });

        // Passes the whole inflated tree to FontUtil, so the labels get the app's default font
        // before the view is returned.
        FontUtil.setDefaultLayoutFont(fragment);

        return fragment;
    }

    /**
     * Must be called for taps to have any effect. Passing null stops taps from being forwarded
     * again.
     */
    public void setPaintingFragmentOpen(PaintingFragmentOpen fragment) {
        this.paintingFragment = fragment;
    }
}
