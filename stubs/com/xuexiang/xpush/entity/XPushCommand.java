// Plain stand-in for XPush (the push service needs vendor push channels on a device, which this host can't have): the
// result of a register/unregister/tag command.
package com.xuexiang.xpush.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the library's command bean, this one has no getters, so a receiver can read the result
 * only through toString.
 */
public class XPushCommand implements Parcelable {
    public static final int TYPE_REGISTER = 2000, TYPE_UNREGISTER = 2001, TYPE_ADD_TAG = 2002, TYPE_DEL_TAG = 2003;
    public static final int RESULT_SUCCESS = 0, RESULT_ERROR = 1;
    private final int type, resultCode;
    private final String content, error;

    public XPushCommand(int type, int resultCode, String content, String error) {
        this.type = type;
        this.resultCode = resultCode;
        this.content = content;
        this.error = error;
    }

    @Override
    public String toString() {
        return "XPushCommand{type=" + type + ", resultCode=" + resultCode + ", content=" + content + ", error=" + error + "}";
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(type);
        p.writeInt(resultCode);
        p.writeString(content);
        p.writeString(error);
    }

    public static final Creator<XPushCommand> CREATOR = new Creator<XPushCommand>() {
        @Override
        public XPushCommand createFromParcel(Parcel p) {
            return new XPushCommand(p.readInt(), p.readInt(), p.readString(), p.readString());
        }

        @Override
        public XPushCommand[] newArray(int size) { return new XPushCommand[size]; }
    };
}
