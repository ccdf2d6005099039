// Stand-in for DialogX's date picker (com.kongzue.dialogx.datepicker), which no registry reachable here serves.
package com.kongzue.dialogx.datepicker.interfaces;

public interface OnDateSelected {
    /** text is the picked date as "yyyy-M-d"; month runs from 1. */
    void onSelect(String text, int year, int month, int day);
}
