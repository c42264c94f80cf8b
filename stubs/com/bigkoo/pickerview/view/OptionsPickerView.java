/*
 * Two levels only: setPicker takes no third list and returnData reports 0 as the third index,
 * where the library offers three linked wheels.
 */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (library not served): two linked wheels,
 * the second listing the children of the first's pick; returnData() hands the picked indexes to
 * the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, builder.textSizeContent,
                null, false, builder.outSideCancelable);
        this.builder = builder;
        wheel1 = addWheel();
        wheel2 = addWheel();
        // Picking in the first wheel refills the second with that item's children and selects the
        // first child.
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, options2Items.get(newVal), 0));
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        setSelectOptions(0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        fill(wheel1, options1Items, option1);
        fill(wheel2, options2Items.get(option1), option2);
    }

    private void fill(NumberPicker wheel, List<? extends T> items, int selected) {
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // The old labels go first, as NumberPicker checks them against the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(selected);
    }

    public void returnData() {
        if (builder.optionsSelectListener != null) {
            builder.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, contentView);
        }
    }
}
