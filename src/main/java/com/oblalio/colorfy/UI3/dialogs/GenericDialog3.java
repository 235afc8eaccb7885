/*
 * Animated confirmation dialog with a title, a message and one or two buttons, configured by
 * calling setup before it is shown; onCreateView then reads the stored fields. Each button
 * dismisses right away and runs its caller's listener in a task posted to the main looper. A
 * backdrop tap closes a one-button dialog that has a positive listener, and runs that listener
 * only if runOnDismiss was set. dismiss plays a slide-out animation, then closes either just this
 * dialog or, when dismissAll was set, every dialog through DialogsManager.
 */
package com.oblalio.colorfy.UI3.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.BaseDialogFragment;

public class GenericDialog3 extends BaseDialogFragment {

    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    /**
     * When true, dismiss closes every dialog through DialogsManager instead of only this one.
     */
    private boolean dismissAllOnClose;
    /**
     * When true, a backdrop tap on a one-button dialog also runs the positive listener.
     */
    private boolean runListenerOnDismiss;

    private View rootView;

    private View backdropView;
    private View dialogView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.generic_dialog_layout_3, container, false);

        TextView titleTextView = (TextView) rootView.findViewById(R.id.generic_dialog_title);
        TextView messageTextView = (TextView) rootView.findViewById(R.id.generic_dialog_message);
        final TextView positiveButton = (TextView) rootView.findViewById(R.id.generic_dialog_ok_button);
        final TextView negativeButton = (TextView) rootView.findViewById(R.id.generic_dialog_cancel_button);

        backdropView = rootView.findViewById(R.id.generic_dialog_backdrop_view);

        backdropView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backdrop taps act only when there is a positive listener and no negative
                // listener; otherwise they are ignored.
                if(positiveListener != null && negativeListener == null){
                    if(positiveListener != null) {
                        // The listener runs 1 ms later on the main thread, after dismiss has
                        // begun; both button listeners are cleared first so later taps do nothing.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                positiveButton.setOnClickListener(null);
                                negativeButton.setOnClickListener(null);
                                if(runListenerOnDismiss && positiveListener != null)
                                    positiveListener.onClick(v);
                            }
                        }, 1);
                    }
                    dismiss();
                }
            }
        });

        backdropView.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), android.R.anim.fade_in));

        dialogView = rootView.findViewById(R.id.generic_dialog_view);

        dialogView.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), android.R.anim.slide_in_left));

        // An empty or null title hides the title view. The title and button labels are parsed as
        // HTML, but the message is set as plain text.
        if(title != null && !title.isEmpty())
            titleTextView.setText(Html.fromHtml(title));
        else
            titleTextView.setVisibility(View.GONE);
        if(message != null)
            messageTextView.setText(message);
        // With no positive text, the button keeps the label from the layout.
        if(positiveText != null)
            positiveButton.setText(Html.fromHtml(positiveText));

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(positiveListener != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            positiveButton.setOnClickListener(null);
                            negativeButton.setOnClickListener(null);
                            positiveListener.onClick(v);
                        }
                    }, 1);
                }
                dismiss();
            }
        });

        // Without negative text the cancel button is hidden, giving a one-button dialog.
        if(negativeText != null) {
            negativeButton.setText(Html.fromHtml(negativeText));
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(negativeListener != null) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                positiveButton.setOnClickListener(null);
                                negativeButton.setOnClickListener(null);
                                negativeListener.onClick(v);
                            }
                        }, 1);
                    }
                    dismiss();
                }
            });

        } else {
            negativeButton.setVisibility(View.GONE);
        }

        FontUtil.setDefaultLayoutFont(rootView.getContext(),rootView);

        return rootView;
    }

    @Override
    public void dismiss () {
        // rootView and dialogView come from onCreateView, so dismiss must not be called before the
        // view is created.
        Animation animation = AnimationUtils.loadAnimation(rootView.getContext(), android.R.anim.slide_out_right);

        dialogView.startAnimation(animation);

        // fillAfter keeps the dialog at the animation's end state instead of snapping back.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationStart(Animation anim) {
            }
        });

        // With dismissAll set, this returns without calling super.dismiss, so closing this dialog
        // is left to DialogsManager.dismissAllDialogs.
        if(dismissAllOnClose){
            DialogsManager.dismissAllDialogs();
            return;
        }

        super.dismiss();
    }


    /**
     * One-button form: config becomes the positive label, with no negative label or listener.
     */
    public void setup (String title, String message, String config, View.OnClickListener listener, boolean dismissAll, boolean runOnDismiss) {
        setup(title, message, config, listener,null, null, dismissAll, runOnDismiss);
    }

    /**
     * Text is upper-cased in the default locale. message and positiveText must be non-null because
     * they are upper-cased unconditionally, while a null title or negativeText is simply left
     * unset.
     */
    public void setup(String title, String message, String positiveText, View.OnClickListener positiveListener, String negativeText, View.OnClickListener negativeListener, boolean dismissAll, boolean runOnDismiss){
        if(title != null)
            this.title = title.toUpperCase();
        this.message = message.toUpperCase();
        this.positiveText = positiveText.toUpperCase();
        this.positiveListener = positiveListener;
        if(negativeText != null)
            this.negativeText = negativeText.toUpperCase();
        this.negativeListener = negativeListener;
        this.dismissAllOnClose = dismissAll;
        this.runListenerOnDismiss = runOnDismiss;
    }

}
