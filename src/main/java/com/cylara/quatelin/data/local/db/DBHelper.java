/*
 * Creates and upgrades the local SQLite database that holds sports filter selections and Olympic
 * filter options, now at schema version 3. A fresh install builds both tables in onCreate, while
 * onUpgrade replays only the steps a given older version lacks. Each statement goes through
 * SQLiteInstrumentation when db is an SQLiteDatabase, which holds for any non-null db.
 */
package com.cylara.quatelin.data.local.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class DBHelper extends SQLiteOpenHelper {
    private static final String DBName = "NBCLiveExtra";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, passing the stored version as
     * oldVersion.
     */
    private static final int DBVersion = 3;

    public DBHelper(Context context) {
        super(context, DBName, null, DBVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Fresh databases get the contentTypeId column directly, so the version 2 ALTER step is
        // not run here.
        String    createTableCommand = "CREATE TABLE SportsFilters (";
        createTableCommand += "brandId TEXT, ";
        createTableCommand += "contentTypeId TEXT, ";
        createTableCommand += "sportsCode TEXT";
        createTableCommand += ");";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableCommand);
        }
        else {
            SQLiteInstrumentation.execSQL(db, createTableCommand);
        }

        createVersion3Stuff(db);
    }

    private void createVersion2Stuff(SQLiteDatabase db) {
        String    createTableCommand = "ALTER TABLE SportsFilters ADD COLUMN contentTypeId TEXT;";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableCommand);
        }
        else {
            SQLiteInstrumentation.execSQL(db, createTableCommand);
        }
    }

    private void createVersion3Stuff(SQLiteDatabase db) {
        String    createTableCommand = "CREATE TABLE OlympicFilterOptions (";
        createTableCommand += "brandId TEXT, ";
        createTableCommand += "contentTypeId TEXT, ";
        createTableCommand += "mustSee INT, ";
        createTableCommand += "teamUSA INT, ";
        createTableCommand += "medal INT, ";
        createTableCommand += "digitalToTvType INT";
        createTableCommand += ");";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableCommand);
        }
        else {
            SQLiteInstrumentation.execSQL(db, createTableCommand);
        }
    }

    /**
     * Steps are chained by old version. From 1, the column is added and the version 3 table is
     * created; from 2, only the table is created. Any other oldVersion changes nothing, and
     * newVersion is not consulted.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 1) {
            createVersion2Stuff(db);
            createVersion3Stuff(db);
        }
        else if (oldVersion == 2) {
            createVersion3Stuff(db);
        }
    }
}
