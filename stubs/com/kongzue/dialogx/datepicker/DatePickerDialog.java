// Stand-in for DialogX's date picker (com.kongzue.dialogx.datepicker), which no registry reachable here serves.
package com.kongzue.dialogx.datepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.time.YearMonth;

/** A DialogX bottom dialog with year, month and day wheels; OK hands the picked date on. */
public class DatePickerDialog {
    private CharSequence title;
    private String yearLabel = "", monthLabel = "", dayLabel = "";
    private int year, month, day;

    public static DatePickerDialog build() {
        return new DatePickerDialog();
    }

    public DatePickerDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /** month runs from 1. */
    public DatePickerDialog setDefaultSelect(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        return this;
    }

    public DatePickerDialog setYearLabel(String label) {
        yearLabel = label;
        return this;
    }

    public DatePickerDialog setMonthLabel(String label) {
        monthLabel = label;
        return this;
    }

    public DatePickerDialog setDayLabel(String label) {
        dayLabel = label;
        return this;
    }

    public DatePickerDialog show(OnDateSelected onDateSelected) {
        Context context = BaseDialog.getTopActivity() != null ? BaseDialog.getTopActivity() : BaseDialog.getContext();
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER);
        NumberPicker y = wheel(box, yearLabel, 1900, 2100, year);
        NumberPicker m = wheel(box, monthLabel, 1, 12, month);
        NumberPicker d = wheel(box, dayLabel, 1, 31, day);
        NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) ->
                d.setMaxValue(YearMonth.of(y.getValue(), m.getValue()).lengthOfMonth());
        y.setOnValueChangedListener(fitDays);
        m.setOnValueChangedListener(fitDays);
        fitDays.onValueChange(y, 0, 0);
        BottomDialog.build().setTitle(title).setCustomView(new OnBindView<BottomDialog>(box) {
            @Override
            public void onBind(BottomDialog dialog, android.view.View v) {
            }
        }).setCancelButton("取消").setOkButton("确定", (dialog, v) -> {
            onDateSelected.onSelect(y.getValue() + "-" + m.getValue() + "-" + d.getValue(),
                    y.getValue(), m.getValue(), d.getValue());
            return false;
        }).show();
        return this;
    }

    private static NumberPicker wheel(LinearLayout box, String label, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(box.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        box.addView(picker);
        TextView text = new TextView(box.getContext());
        text.setText(label);
        box.addView(text);
        return picker;
    }
}
