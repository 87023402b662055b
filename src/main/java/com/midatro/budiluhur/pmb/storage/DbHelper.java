/*
 * Opens the SQLite database indonesia.db through SQLiteAssetHelper, which copies it from the app's
 * assets on first use, at schema version 1.
 */
package com.midatro.budiluhur.pmb.storage;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DbHelper extends SQLiteAssetHelper {


    private static final String DATABASE_NAME = "indonesia.db";
    private static final int DATABASE_VERSION =1;

    public DbHelper(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

}
