package com.lormerix.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.lormerix.base.BaseApp;
import com.lormerix.library.common.widget.dialog.THDDialog;
import com.lormerix.library.utils.MapNaviUtils;
import com.lormerix.widget.OnCommitListener;

/**
 * Dialogs shown on the foreground activity.
 */
public final class THDDialogUtils {

    private THDDialogUtils() {
    }

    /**
     * The resumed activity, else the newest one (a dialog asked for before the first resume).
     */
    private static Activity current() {
        AppManager manager = ArmsUtils.obtainAppComponentFromContext(BaseApp.getInstance()).appManager();
        return manager.getCurrentActivity() != null ? manager.getCurrentActivity() : manager.getTopActivity();
    }

    /**
     * One button; pressing it closes the dialog and calls onClick.
     */
    public static THDDialog createMsgNegativeDialogSingleButton(String title, String message, String buttonText, OnCommitListener onClick) {
        return new THDDialog.MessageDialogBuilder(current()).setTitle(title).setMessage(message)
                .addAction(buttonText, (dialog, index) -> commit(dialog, onClick, index, null)).create();
    }

    /**
     * A cancel button and a confirm button; only confirm calls onConfirm.
     */
    public static THDDialog createMessageNegativeDialog(String title, String message, String confirmText, OnCommitListener onConfirm) {
        return new THDDialog.MessageDialogBuilder(current()).setTitle(title).setMessage(message)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(confirmText, (dialog, index) -> commit(dialog, onConfirm, index, null)).create();
    }

    /**
     * A dialog showing layoutRes; listener gets the dialog and the inflated content.
     */
    public static THDDialog createCustomDialog(int layoutRes, OnCreateContentListener listener) {
        Activity activity = current();
        THDDialog dialog = new THDDialog(activity);
        FrameLayout root = new FrameLayout(activity);
        LayoutInflater.from(activity).inflate(layoutRes, root, true);
        dialog.setContentView(root);
        if (listener != null) {
            listener.OnCreateContent(dialog, root);
        }
        return dialog;
    }

    public static THDDialog createEditDialog(String title, String hint, String text, String buttonText, int inputType, OnCommitListener onCommit) {
        return createEditDialogBuilder(title, hint, text, buttonText, inputType, onCommit).create();
    }

    /**
     * An edit dialog; the button closes it and hands the entered text to onCommit.
     */
    public static THDDialog.EditTextDialogBuilder createEditDialogBuilder(String title, String hint, String text, String buttonText,
                                                                         int inputType, OnCommitListener onCommit) {
        THDDialog.EditTextDialogBuilder builder = new THDDialog.EditTextDialogBuilder(current());
        builder.setTitle(title);
        builder.setPlaceholder(hint);
        builder.setDefaultText(MyStringUtils.checkNull(text));
        builder.setInputType(inputType);
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction(buttonText, (dialog, index) ->
                commit(dialog, onCommit, index, builder.getEditText().getText().toString()));
        return builder;
    }

    /**
     * Lets the user pick a map app to navigate to dest; the geo: intent starts from the device's
     * own location, so from (null at the callers) is not passed on.
     */
    public static void showMapNaviDialog(MapNaviUtils.LatLng dest, MapNaviUtils.LatLng from, String address) {
        Activity activity = current();
        Uri uri = Uri.parse("geo:" + dest.latitude + "," + dest.longitude + "?q=" + dest.latitude + ","
                + dest.longitude + "(" + Uri.encode(MyStringUtils.checkNull(address)) + ")");
        try {
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "选择地图"));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装地图应用");
        }
    }

    private static void commit(THDDialog dialog, OnCommitListener listener, int index, Object data) {
        dialog.dismiss();
        if (listener != null) {
            listener.onCommit(index, data);
        }
    }

    public interface OnCreateContentListener {
        void OnCreateContent(THDDialog dialog, ViewGroup contentRoot);
    }
}
