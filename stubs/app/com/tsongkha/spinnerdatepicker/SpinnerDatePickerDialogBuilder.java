// Replacement for the spinner date picker library, which no registry serves (see README, stubs/).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Replacement for the spinner date picker library (see DatePicker): builds the dialog; the
 * spinner theme styles the number spinners.
 */
public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int spinnerTheme;
    private int year = 1980;
    private int monthOfYear;
    private int dayOfMonth = 1;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    /** monthOfYear is 0-based. */
    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        return this;
    }

    public DatePickerDialog build() {
        Context themed = spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme);
        DatePicker picker = new DatePicker(themed, year, monthOfYear, dayOfMonth);
        return new DatePickerDialog(context, picker, callback);
    }
}
