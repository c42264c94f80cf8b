package com.contrarywind.interfaces;

/** Stand-in for Android-PickerView's IPickerViewData (library not served): the text of a picker row. */
public interface IPickerViewData {
    String getPickerViewText();
}
