package com.lormerix.library.common.widget.dialog;

/**
 * A button of a {@link THDDialog}: its text, icon and kind, and what it does when pressed.
 */
public class THDDialogAction {
    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    final int iconRes;
    final String text;
    final int prop;
    final ActionListener listener;

    public THDDialogAction(int iconRes, String text, int prop, ActionListener listener) {
        this.iconRes = iconRes;
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }

    public interface ActionListener {
        void onClick(THDDialog dialog, int index);
    }
}
