// Replacement for the spinner date picker library, which no registry serves (see README, stubs/).
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Replacement for the spinner date picker library (see DatePicker): a dialog around a DatePicker
 * whose OK button reports the chosen date with a 0-based month.
 */
public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, final DatePicker picker, final OnDateSetListener callback) {
        super(context);
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }
}
