/*
 * On a long press, shows a bottom sheet with one item; choosing it fetches the picture as a local
 * file through Glide and copies it into the app's external pictures folder under a
 * millisecond-timestamp name. The download and copy run on the io scheduler, and on the main
 * thread a toast shows either the saved path or a failure message.
 */
package com.lormerix.base;

import android.app.Activity;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lormerix.library.common.widget.dialog.THDBottomSheet;
import com.lormerix.utils.MyStringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A long press on a preview picture offers to save it to the app's pictures folder.
 */
public class PhotoLongClickLoader implements com.lormerix.library.common.widget.gallery.LongClickLoader.OnLongClick {

    @Override
    public void onLongClick(Activity activity, String url) {
        new THDBottomSheet.BottomListSheetBuilder(activity)
                .addItem("保存图片")
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    // The sheet is dismissed first so it does not stay open while the download
                    // runs; the sheet has only one item, so position is not checked.
                    dialog.dismiss();
                    save(activity, MyStringUtils.getRealUrl(url));
                })
                .build().show();
    }

    private static void save(Activity activity, String url) {
        Observable.fromCallable(() -> {
            // submit().get() blocks until Glide has the file, which is why the callable runs on
            // Schedulers.io(); an exception here or in the copy reaches the error toast.
            File source = Glide.with(activity).asFile().load(url).submit().get();
            File target = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    System.currentTimeMillis() + ".jpg");
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return target;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> ToastUtils.showShort("已保存到 " + file.getPath()),
                        e -> ToastUtils.showShort("保存失败"));
    }
}
