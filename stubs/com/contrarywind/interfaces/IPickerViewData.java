// Stand-in for Android-PickerView (not served on Maven Central): the text an option shows in the picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
