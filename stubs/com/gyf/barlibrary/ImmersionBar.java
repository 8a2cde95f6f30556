// Stand-in for ImmersionBar (not served on Maven Central): status-bar colour, dark icons, fit and title-bar
// padding applied to the activity window on init(); settings can be saved and restored under a tag.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    /** Views that already got the status-bar height added, so a repeated init() does not add it twice. */
    private static final Map<View, Boolean> FITTED = new WeakHashMap<>();
    private final Activity mActivity;
    private final Map<String, Params> mTags = new HashMap<>();
    private Params p = new Params();

    private static class Params implements Cloneable {
        int statusBarColor = Color.TRANSPARENT;
        float statusBarAlpha;
        boolean darkFont, fits, keyboard;
        View titleBar;

        Params copy() {
            try {
                return (Params) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Makes room for the status bar above the view's content (once per view). */
    public static void setTitleBar(Activity activity, View view) {
        if (view == null || FITTED.containsKey(view)) return;
        FITTED.put(view, Boolean.TRUE);
        int h = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += h;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + h, view.getPaddingRight(), view.getPaddingBottom());
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        p.keyboard = enable;
        return this;
    }

    /** Only matters on KitKat, which this bar does not style. */
    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        p.fits = fits;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        p.statusBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    /** Dark status-bar icons; where they are not supported the bar is darkened by statusAlpha instead. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        p.darkFont = isDarkFont;
        p.statusBarAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        p.titleBar = view;
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        return titleBar(mActivity.findViewById(viewId));
    }

    public ImmersionBar addTag(String tag) {
        mTags.put(tag, p.copy());
        return this;
    }

    public ImmersionBar getTag(String tag) {
        Params saved = mTags.get(tag);
        if (saved != null) p = saved.copy();
        return this;
    }

    public void init() {
        Window w = mActivity.getWindow();
        // Dark icons are set only from API 23 here; ImmersionBar also sets them on older MIUI and
        // Flyme builds through those systems' own calls, where this stub only darkens the bar by
        // statusBarAlpha.
        boolean darkIcons = p.darkFont && Build.VERSION.SDK_INT >= 23;
        // Below API 21 the bar colour is not applied at all, whereas ImmersionBar on KitKat makes
        // the status bar translucent and colours a view placed under it.
        if (Build.VERSION.SDK_INT >= 21) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(p.darkFont && !darkIcons
                    ? ColorUtils.blendARGB(p.statusBarColor, Color.BLACK, p.statusBarAlpha) : p.statusBarColor);
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkIcons) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        w.getDecorView().setSystemUiVisibility(flags);
        if (p.keyboard) w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View content = w.findViewById(android.R.id.content);
        if (content != null) content.setPadding(0, p.fits ? getStatusBarHeight(mActivity) : 0, 0, 0);
        if (p.titleBar != null) setTitleBar(mActivity, p.titleBar);
    }
}
