/*
 * Shows a bottom panel of three gradient options whose preview icons are tinted with AppState's
 * first color. A tap forwards a GradientType to the PaintingFragmentOpen and remembers it in
 * selectedGradient. updateOptions redraws all three previews: the chosen one gets the selected
 * icon, and the axial and radial previews get a gradient from addGradient built from that color
 * and its shiftedColor variant. The views are captured in onCreateView, so changeSelectedGradient
 * and updateSelectedGradient work only after the view exists.
 */
package com.oblalio.colorfy.effects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.painting.UserAction;
import com.oblalio.colorfy.utils.FontUtil;

public class GradientFragment extends Fragment {

    private PaintingFragmentOpen paintingFragment;
    private ImageView noneOption;
    private ImageView radialOption;
    private ImageView axialOption;
    /**
     * Reset to NONE whenever the view is created. updateSelectedGradient redraws the previews from
     * this value.
     */
    private UserAction.GradientType selectedGradient;

    // Second gradient stop: a lighter or darker variant of the color with a slightly shifted hue.
    private int shiftedColor(int color) {

        float[] hsvComponents = new float[3];
        Color.colorToHSV(color, hsvComponents);

        float hue = hsvComponents[0] / 360.0f;
        float saturation = hsvComponents[1];
        float value = hsvComponents[2];

        float newValue;

        // Light colors (value above 0.6) get 0.3 darker; others get 0.4 brighter and 0.3 more
        // saturated, capped at 1. Example: value 0.8 becomes 0.5, and value 0.4 with saturation
        // 0.9 becomes 0.8 with saturation 1.0. Both branches keep the value within 0 to 1.
        if (value > 0.6)
            newValue = (float) (value - 0.3);
        else {
            newValue = (float) (value + 0.4);
            saturation = Math.min((float) (saturation + 0.3), 1);
        }

        // Hue is in 0..1 here, so 0.08 is a shift of 28.8 degrees. Results below 0 are clamped,
        // not wrapped, so every hue under 28.8 degrees ends at 0. Example: 120 degrees becomes
        // 91.2, and 20 degrees becomes 0.
        hue -= 0.08;
        if (hue > 1.0) hue -= 1.0;
        hue = hue < 0.0f ? 0.0f : hue;

        hsvComponents[0] = hue * 360;
        hsvComponents[1] = saturation;
        hsvComponents[2] = newValue;

        return Color.HSVToColor(hsvComponents);
    }

    private void updateOptions(UserAction.GradientType gradientType) {

        Bitmap unselectedLogo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_gradient_gradient);
        Bitmap selectedLogo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_gradient_default);

        noneOption.setImageResource(gradientType == UserAction.GradientType.NONE ? R.drawable.ic_gradient_default : R.drawable.ic_gradient_gradient);
        Drawable background = noneOption.getDrawable();
        // mutate gives this ImageView its own drawable state, so the MULTIPLY tint does not spread
        // to other users of the same resource. OR-ing 0xFF000000 makes the tint fully opaque.
        background.mutate().setColorFilter(AppState.getInstance().getColors(0) | 0xFF000000, PorterDuff.Mode.MULTIPLY);
        axialOption.setImageBitmap(addGradient(gradientType == UserAction.GradientType.AXIAL ? selectedLogo : unselectedLogo, false));
        radialOption.setImageBitmap(addGradient(gradientType == UserAction.GradientType.RADIAL ? selectedLogo : unselectedLogo, true));
    }

    /**
     * Draws the bitmap into a new ARGB_8888 copy and multiplies a gradient over its whole area.
     * Because MULTIPLY also multiplies alpha, transparent pixels stay transparent and only the
     * icon's shape is tinted.
     */
    public Bitmap addGradient(Bitmap originalBitmap, boolean isRadial) {

        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(result);
        c.drawBitmap(originalBitmap, 0, 0, null);
        Paint paint = new Paint();

        if (isRadial) {
            // The center sits at (height/2, height/2) and the radius equals the height. The
            // gradient runs from the plain color at the center to the shifted color at the radius,
            // and CLAMP holds the shifted color beyond it.
            RadialGradient radialGradient = new RadialGradient(height / 2f,
                    height / 2f,
                    height,
                    AppState.getInstance().getColors(0),
                    shiftedColor(AppState.getInstance().getColors(0)),
                    Shader.TileMode.CLAMP);
            paint.setShader(radialGradient);
        } else {
            // Runs from the shifted color at the top to the plain color at half height. MIRROR
            // reflects it, so the lower half fades back to the shifted color at the bottom.
            LinearGradient linearGradient = new LinearGradient(0,
                    0,
                    0,
                    height / 2f,
                    shiftedColor(AppState.getInstance().getColors(0)),
                    AppState.getInstance().getColors(0),
                    Shader.TileMode.MIRROR);
            paint.setShader(linearGradient);
        }

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        c.drawRect(0, 0, width, height, paint);

        return result;
    }

    public void changeSelectedGradient(UserAction.GradientType gradientType) {
        this.selectedGradient = gradientType;
        updateOptions(gradientType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View fragment = inflater.inflate(R.layout.fragment_bottom_gradient, container, false);

        selectedGradient = UserAction.GradientType.NONE;

        noneOption = (ImageView) fragment.findViewById(R.id.button_no_gradient);
        radialOption = (ImageView) fragment.findViewById(R.id.button_radial_gradient);
        axialOption = (ImageView) fragment.findViewById(R.id.button_axial_gradient);

        // These listeners use paintingFragment without a null check, so setPaintingFragmentOpen
        // must run before the panel can be tapped. The previews change only through
        // changeSelectedGradient or updateSelectedGradient.
        noneOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paintingFragment.chooseGradient(UserAction.GradientType.NONE);
                selectedGradient = UserAction.GradientType.NONE;
            }
        });

        axialOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paintingFragment.chooseGradient(UserAction.GradientType.AXIAL);
                selectedGradient = UserAction.GradientType.AXIAL;
            }
        });

        radialOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paintingFragment.chooseGradient(UserAction.GradientType.RADIAL);
                selectedGradient = UserAction.GradientType.RADIAL;
            }
        });

        changeSelectedGradient(selectedGradient);

        FontUtil.setDefaultLayoutFont(fragment);

        return fragment;
    }

    public void setPaintingFragmentOpen(PaintingFragmentOpen fragment) {
        this.paintingFragment = fragment;
    }

    /**
     * Redraws the previews with the current AppState color while keeping the remembered selection.
     */
    public void updateSelectedGradient() {
        updateOptions(selectedGradient);
    }
}
