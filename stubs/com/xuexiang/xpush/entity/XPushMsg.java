// Plain stand-in for XPush (the push service needs vendor push channels on a device, which this host can't have): a
// notification or pass-through message with its custom key/values, carried in the push broadcast.
package com.xuexiang.xpush.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Of the library message's accessors, only getKeyValue is offered here; id, title, content and msg
 * show only through toString.
 */
public class XPushMsg implements Parcelable {
    private final int id;
    private final String title, content, msg;
    private final Map<String, String> keyValue;

    public XPushMsg(int id, String title, String content, String msg, Map<String, String> keyValue) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.msg = msg;
        this.keyValue = keyValue;
    }

    public Map<String, String> getKeyValue() { return keyValue; }

    @Override
    public String toString() {
        return "XPushMsg{id=" + id + ", title=" + title + ", content=" + content + ", msg=" + msg + ", keyValue=" + keyValue + "}";
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(id);
        p.writeString(title);
        p.writeString(content);
        p.writeString(msg);
        p.writeInt(keyValue == null ? -1 : keyValue.size());
        if (keyValue != null) for (Map.Entry<String, String> e : keyValue.entrySet()) {
            p.writeString(e.getKey());
            p.writeString(e.getValue());
        }
    }

    public static final Creator<XPushMsg> CREATOR = new Creator<XPushMsg>() {
        @Override
        public XPushMsg createFromParcel(Parcel p) {
            int id = p.readInt();
            String title = p.readString(), content = p.readString(), msg = p.readString();
            int n = p.readInt();
            Map<String, String> kv = n < 0 ? null : new LinkedHashMap<>();
            for (int i = 0; i < n; i++) kv.put(p.readString(), p.readString());
            return new XPushMsg(id, title, content, msg, kv);
        }

        @Override
        public XPushMsg[] newArray(int size) { return new XPushMsg[size]; }
    };
}
