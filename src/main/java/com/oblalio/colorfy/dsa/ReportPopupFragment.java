/*
 * Shows a report form as a fragment and, on a valid submit, passes the chosen reason, the
 * description, the extra text and an automated-flag marker to the listener set by
 * setReportListener, then pops itself. onCreateView inflates the layout and wires up the spinner,
 * the close buttons, the submit button and both text fields, all of which read rootView and
 * context set just before. validateForm marks every invalid field at once and gates the submit.
 * Back presses and both close buttons also pop the fragment through NavigationManager.
 */
package com.oblalio.colorfy.dsa;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;

public class ReportPopupFragment extends Fragment {

    private EditText descriptionInput;
    private EditText extraInput;
    private Spinner reasonSpinner;
    /**
     * Positions in the spinner's item array, found by string match in setupReasonSpinner; they
     * stay -1 until then, or if the string is absent.
     */
    private int noExtraInputReasonIndex = -1;
    private int flaggedReasonIndex = -1;

    private Context context;
    /**
     * Must be set through setReportListener before submit, since the submit handler calls it
     * without a null check.
     */
    private OnReportCallback reportCallback;

    View rootView;

    /**
     * Linear scan returning the first index whose entry equals element, or -1 when none matches;
     * an empty array gives -1.
     */
    private int indexOf(String element, String[] stringArray) {
        int index;
        for (index = 0; index < stringArray.length; index++) {
            if (stringArray[index].equals(element)) {
                return index;
            }
        }
        return -1;
    }

    private void setupExtraInputEditor() {
        extraInput = this.rootView.findViewById(R.id.extra_info_input);
        // Any editor action hides the keyboard and consumes the event; if the activity is gone or
        // the lookup throws, the event is left unhandled by returning false.
        extraInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(extraInput.getWindowToken(), 0);
                    return true;
                } catch (Exception exception) {
                    return false;
                }
            }
        });
    }

    private void setupCloseButtons() {
        View header = this.rootView.findViewById(R.id.report_close_button);
        View footer = this.rootView.findViewById(R.id.report_extra_close_button);
        // Header and footer buttons share one listener, so both simply pop this fragment.
        View.OnClickListener closeListener = view -> {
            NavigationManager.getInstance().popFragment();
        };
        header.setOnClickListener(closeListener);
        footer.setOnClickListener(closeListener);
    }

    private void setupDescriptionEditor() {
        descriptionInput = this.rootView.findViewById(R.id.report_description_input);
        descriptionInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(descriptionInput.getWindowToken(), 0);
                    return true;
                } catch (Exception exception) {
                    return false;
                }
            }
        });
    }

    private void setupReasonSpinner() {
        reasonSpinner = this.rootView.findViewById(R.id.reason_spinner);
        // Order matters: index 0 is the placeholder that validateForm rejects, and the two special
        // entries are found by their text, so if two strings resolve to the same text the first
        // position wins.
        String[] items = new String[]{
                context.getString(R.string.select_reason),
                context.getString(R.string.no_extra_input_reason),
                context.getString(R.string.report_option_inappropriate_nudity),
                context.getString(R.string.report_option_pornography),
                context.getString(R.string.report_option_offensive),
                context.getString(R.string.report_option_illegal_or_harmful_activities),
                context.getString(R.string.report_option_impersonation),
                context.getString(R.string.report_option_promoting_violence),
                context.getString(R.string.report_option_self_injury),
                context.getString(R.string.flagged_via_api_option),
                context.getString(R.string.report_option_hate_speech_or_discrimination),
        };
        this.noExtraInputReasonIndex = this.indexOf(context.getString(R.string.no_extra_input_reason), items);
        this.flaggedReasonIndex = this.indexOf(context.getString(R.string.flagged_via_api_option), items);
        // The same layout serves both the closed spinner and its dropdown rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, items);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        reasonSpinner.setAdapter(adapter);
    }

    private void setupSubmitButton() {
        this.rootView.findViewById(R.id.report_submit).setOnClickListener(view -> {
            boolean isValidForm = this.validateForm();
            if (isValidForm) {
                // The reason string comes from BanReasonDecoder using the selected position, not
                // the displayed text.
                String reason =
                        BanReasonDecoder.getEnglishReasonString(context, reasonSpinner.getSelectedItemPosition());
                String description = descriptionInput.getText().toString();
                String extraData = extraInput.getText().toString();
                // True only when the selection sits at the flagged-via-API entry, which is index 9
                // when all item texts differ.
                boolean isFlaggedByAutomatedTool =
                        reasonSpinner.getSelectedItemPosition() == flaggedReasonIndex;
                AppAnalytics.getInstance().onReportCreated(reason, description);
                this.reportCallback.onReport(reason, description, extraData, isFlaggedByAutomatedTool);
                // The fragment closes only on a valid submit; an invalid form stays open with its
                // error markers.
                NavigationManager.getInstance().popFragment();
            }
        });
    }

    /**
     * Runs all four checks without stopping early, so every problem is marked in one pass and
     * fields that pass get their normal look back; returns true only if all checks pass.
     */
    private boolean validateForm() {
        TextView reasonError = this.rootView.findViewById(R.id.reason_dropdown_validation_notice);
        TextView descriptionNotice = this.rootView.findViewById(R.id.reason_description_validation_notice);
        TextView extraNotice = this.rootView.findViewById(R.id.reason_extra_validation_notice);
        TextView confirmNotice = this.rootView.findViewById(R.id.confirm_report_notice);

        boolean isValid = true;
        // Position 0 is the select-reason placeholder, so it means no choice has been made.
        if (reasonSpinner.getSelectedItemPosition() == 0) {
            reasonSpinner.setBackgroundResource(R.drawable.drop_down_border_error);
            reasonError.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            reasonSpinner.setBackgroundResource(R.drawable.drop_down_border);
            reasonError.setVisibility(View.GONE);
        }
        CharSequence description = descriptionInput.getText().toString();
        // Allowed length is 15 to 150 characters inclusive: 14 fails, 15 and 150 pass, 151 fails.
        if (description.length() < 15 || description.length() > 150) {
            descriptionInput.setBackgroundResource(R.drawable.drop_down_border_error);
            descriptionNotice.setTextColor(Color.parseColor("#FF646D"));
            isValid = false;
        } else {
            descriptionInput.setBackgroundResource(R.drawable.drop_down_border);
            descriptionNotice.setTextColor(Color.parseColor("#959595"));
        }
        // Extra text needs at least 3 characters unless the no-extra-input reason is selected;
        // with that reason, even an empty field passes.
        if (extraInput.getText().toString().length() < 3
                && reasonSpinner.getSelectedItemPosition() != noExtraInputReasonIndex) {
            extraInput.setBackgroundResource(R.drawable.drop_down_border_error);
            extraNotice.setTextColor(Color.parseColor("#FF646D"));
            isValid = false;
        } else {
            extraInput.setBackgroundResource(R.drawable.drop_down_border);
            extraNotice.setTextColor(Color.parseColor("#959595"));
        }
        CheckBox checkBox = this.rootView.findViewById(R.id.confirm_report_checkbox);
        View checkBoxWrapper = this.rootView.findViewById(R.id.confirm_report_checkbox_wrapper);
        // The wrapper background gets the error border when the box is unchecked and is reset
        // when it is checked.
        if (!checkBox.isChecked()) {
            checkBoxWrapper.setBackgroundResource(R.drawable.drop_down_border_error);
            confirmNotice.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            // The valid state uses a plain white background rather than the border drawable used
            // for the other fields.
            checkBoxWrapper.setBackgroundColor(Color.parseColor("#FFFFFF"));
            confirmNotice.setVisibility(View.GONE);
        }
        return isValid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with this fragment as lifecycle owner, so the dispatcher only uses it while
        // the fragment is started and drops it when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavigationManager.getInstance().popFragment();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_report_popup, container, false);
        // The context must be taken before the setup calls, because setupReasonSpinner reads its
        // strings through it.
        context = rootView.getContext();
        setupReasonSpinner();
        setupCloseButtons();
        setupSubmitButton();
        setupDescriptionEditor();
        setupExtraInputEditor();
        return rootView;
    }

    /**
     * Replaces any earlier listener; only the latest one receives onReport.
     */
    public void setReportListener(OnReportCallback callback) {
        this.reportCallback = callback;
    }

    public interface OnReportCallback {
        void onReport(String name, String description, String extraData, boolean fromAutomatedTool);
    }

}
