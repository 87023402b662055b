// Replacement for the spinner date picker library, which no registry serves (see README, stubs/).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Replacement for the spinner date picker library, which no registry serves: three number
 * spinners (day, month, year). The month is 0-based, as in android.widget.DatePicker, and the
 * day spinner follows the length of the chosen month.
 */
public class DatePicker extends LinearLayout {

    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;

    DatePicker(Context context, int year, int monthOfYear, int dayOfMonth) {
        super(context);
        setOrientation(HORIZONTAL);
        dayPicker = addPicker(context, 1, 31);
        monthPicker = addPicker(context, 1, 12);
        yearPicker = addPicker(context, 1900, 2100);
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDayRange();
            }
        };
        monthPicker.setOnValueChangedListener(fitDays);
        yearPicker.setOnValueChangedListener(fitDays);
        updateDate(year, monthOfYear, dayOfMonth);
    }

    private NumberPicker addPicker(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fitDayRange() {
        Calendar month = new GregorianCalendar(getYear(), getMonth(), 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void updateDate(int year, int monthOfYear, int dayOfMonth) {
        yearPicker.setValue(year);
        monthPicker.setValue(monthOfYear + 1);
        fitDayRange();
        dayPicker.setValue(dayOfMonth);
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    /** 0-based, January is 0. */
    public int getMonth() {
        return monthPicker.getValue() - 1;
    }

    public int getDayOfMonth() {
        return dayPicker.getValue();
    }
}
