/*
 * Wraps one option label for the wheel picker library, which shows whatever getPickerViewText
 * returns.
 */
package com.dalnetra.platform.vo.common;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * @Description : 选择器Bean
 */

public class OptionWheelBean implements IPickerViewData {


    private String optionName;

    public OptionWheelBean(String optionName) {
        this.optionName=optionName;
    }



    @Override
    public String getPickerViewText() {//获取展示数据
        return optionName;
    }

}
