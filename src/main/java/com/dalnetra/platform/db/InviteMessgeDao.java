/*
 * Keeps chat invitation records in a private SQLite file on the device and removes them by sender.
 * The open helper is built in the constructor, but the file is opened only on the first write.
 * Creating the file makes one table with an autoincrement id, sender, group id, reason, time and
 * status columns.
 */
package com.dalnetra.platform.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local store of chat invitation messages, kept per conversation id.
 */
public class InviteMessgeDao {
    static final String TABLE_NAME = "new_friends_msgs";
    static final String COLUMN_NAME_FROM = "username";
    static final String COLUMN_NAME_GROUP_ID = "groupid";

    private final SQLiteOpenHelper helper;

    public InviteMessgeDao(Context context) {
        // The application context keeps no Activity alive. At version 1, onCreate runs only when
        // the file does not exist yet.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "invite_msgs.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + COLUMN_NAME_FROM + " TEXT, " + COLUMN_NAME_GROUP_ID + " TEXT, reason TEXT, time INTEGER, status INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Drops the invitations that came from this user or group.
     */
    public void deleteMessage(String from) {
        // Either column may match, so one id removes invites from that user and invites tied to a
        // group with that id; the deleted-row count is dropped.
        helper.getWritableDatabase().delete(TABLE_NAME, COLUMN_NAME_FROM + " = ? OR " + COLUMN_NAME_GROUP_ID + " = ?",
                new String[]{from, from});
    }
}
