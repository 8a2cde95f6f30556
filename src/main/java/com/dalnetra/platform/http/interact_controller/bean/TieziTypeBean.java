/*
 * Response listing post types. Each DataBean implements IPickerViewData so a picker view can show
 * it directly.
 */
package com.dalnetra.platform.http.interact_controller.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 帖子类型
 */

public class TieziTypeBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements IPickerViewData {

        public String id;
        public String typename;

        //获取类型名称
        @Override
        public String getPickerViewText() {
            // Gives typename as the picker label, which is null if the field was never set.
            return typename;
        }
    }
}
