package com.oblalio.colorfy.textify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.oblalio.colorfy.resources.ResourcesManager;

/**
 * A movable sticker on the textify canvas: its main view inside a selection border. One finger
 * drags it; two fingers scale and rotate it about its centre. The border (the control items) shows
 * while the sticker is selected. It starts as a square of 30 % of the screen width, centred, with
 * FrameLayout parameters so its parent can place it by margins.
 */
public abstract class StickerView extends FrameLayout {
    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 5f;

    private final View border;

    private float lastX;
    private float lastY;
    private float startDistance;
    private float startAngle;
    private float startScale;
    private float startRotation;

    private final OnTouchListener mTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (event.getPointerCount() >= 2) {
                        startDistance = distance(event);
                        startAngle = angle(event);
                        startScale = getScaleX();
                        startRotation = getRotation();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() >= 2 && startDistance > 0) {
                        float scale = startScale * distance(event) / startDistance;
                        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                        setScaleX(scale);
                        setScaleY(scale);
                        setRotation(startRotation + angle(event) - startAngle);
                    } else if (event.getPointerCount() == 1) {
                        setX(getX() + event.getRawX() - lastX);
                        setY(getY() + event.getRawY() - lastY);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                    return true;
                case MotionEvent.ACTION_POINTER_UP:
                    startDistance = 0;
                    // The finger left keeps dragging from where it is now.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(remaining) + (event.getRawX() - event.getX());
                    lastY = event.getY(remaining) + (event.getRawY() - event.getY());
                    return true;
                default:
                    return true;
            }
        }
    };

    public StickerView(Context context) {
        super(context);
        int size = (int) (ResourcesManager.getInstance().getScreenSize().x * 0.3f);
        setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        setClipChildren(false);

        int padding = size / 12;
        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mainParams.setMargins(padding, padding, padding, padding);
        addView(getMainView(), mainParams);

        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        frame.setStroke(Math.max(2, size / 100), Color.WHITE, 12f, 8f);
        border = new View(context);
        border.setBackground(frame);
        addView(border, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view that shows the sticker's content; created once by the subclass. */
    public abstract View getMainView();

    public OnTouchListener getTouchListener() {
        return mTouchListener;
    }

    /** Hides or shows the selection border. */
    public void setControlItemsHidden(boolean hidden) {
        border.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
