package com.dradalia.talsaro.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * The material search history, kept in DbHelper's material_search_history table (newest last).
 */
public class SearchHistoryDb {
    private static final String TABLE = "material_search_history";

    private final SQLiteDatabase db;

    public SearchHistoryDb(Context context) {
        db = new DbHelper(context).getWritableDatabase();
    }

    /** Stores the keyword as the newest entry; an earlier copy of it is removed. */
    public void TblMaterialSearch_updateInsert(String keyword) {
        TblMaterialSearch_delete(keyword);
        ContentValues values = new ContentValues();
        values.put("keyword", keyword);
        db.insert(TABLE, null, values);
    }

    /** The keywords that start with prefix ("" for all), newest first. */
    public ArrayList<String> TblMaterialSearch_getHistoryList(String prefix) {
        ArrayList<String> list = new ArrayList<>();
        try (Cursor c = db.query(TABLE, new String[]{"keyword"}, "keyword LIKE ?",
                new String[]{(prefix == null ? "" : prefix) + "%"}, null, null, "id DESC")) {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        }
        return list;
    }

    /** Removes the oldest entry. */
    public void TblMaterialSearch_deleteLast() {
        db.execSQL("DELETE FROM " + TABLE + " WHERE id = (SELECT MIN(id) FROM " + TABLE + ")");
    }

    public void TblMaterialSearch_delete(String keyword) {
        db.delete(TABLE, "keyword = ?", new String[]{keyword});
    }

    public void TblMaterialSearch_deleteAll() {
        db.delete(TABLE, null, null);
    }
}
