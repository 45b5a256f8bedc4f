/*
 * Stores and loads per-brand, per-content-type filter settings in the tables DBHelper creates: a
 * set of sport codes in SportsFilters and one row of Olympic options in OlympicFilterOptions.
 * Every method is static and synchronized on the class, so calls never overlap. Each one opens its
 * own DBHelper database and closes it before returning, so no connection is shared. Reads and
 * writes go through SQLiteInstrumentation whenever db is non-null.
 */
package com.cylara.quatelin.data.local.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cylara.quatelin.ui.views.DigitalToTvView;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class SportsFiltersDA {
	
	/**
	 * Returns null, not an empty set, when no rows match the brand and content type, so a set
	 * stored as empty or null reads back as null. Duplicate codes collapse into one entry in the
	 * returned HashSet.
	 */
	public synchronized static Set<String> getFilters(String brandId, String contentTypeId, Context context) {
		ArrayList<String> Filters = null;
		SQLiteDatabase    db = new DBHelper(context).getReadableDatabase();
    String            sql = "Select * From SportsFilters Where (brandId = ?) And (contentTypeId = ?)";
		String[]          params = new String[] {
        brandId,
        contentTypeId
    };
		Cursor            dbCursor = (!(db instanceof SQLiteDatabase)) ? db.rawQuery(sql, params) :
        SQLiteInstrumentation.rawQuery(db, sql, params);
		
		if (dbCursor.getCount() > 0) {
			dbCursor.moveToFirst();
			Filters = new ArrayList<String>();
			
			// Walks exactly getCount() rows from the first one, reading sportsCode from each.
			for (int i = 0; i < dbCursor.getCount(); i++) {
				Filters.add(dbCursor.getString(dbCursor.getColumnIndex("sportsCode")));
				dbCursor.moveToNext();
			}
		}

		dbCursor.close();
		db.close();
		
		return ((Filters != null) ? (new HashSet<String>(Filters)) : null);
	}
	
	
	/**
	 * Replaces the stored set: all rows for the pair are deleted first, then one row is inserted
	 * per code. Passing null or an empty set therefore just clears the filters.
	 */
	public synchronized static void storeFilters(String brandId, String contentTypeId, Set<String> filters, Context context) {
		SQLiteDatabase    db = new DBHelper(context).getWritableDatabase();
		String[]          params = new String[] {
        brandId,
        contentTypeId
    };

		if (!(db instanceof SQLiteDatabase)) {
      db.delete("SportsFilters", "(brandId = ?) And (contentTypeId = ?)", params);
    }
		else {
      SQLiteInstrumentation.delete(db, "SportsFilters", "(brandId = ?) And (contentTypeId = ?)", params);
    }
		
		if (filters != null) {
			ContentValues    values = new ContentValues();
			
			for (String filter : filters) {
				// The same ContentValues is reused, so it is cleared before each row is filled.
				values.clear();
				values.put("brandId", brandId);
				values.put("contentTypeId", contentTypeId);
				values.put("sportsCode", filter);
				
				if (!(db instanceof SQLiteDatabase)) {
          db.insert("SportsFilters", null, values);
        }
				else {
          SQLiteInstrumentation.insert(db, "SportsFilters", null, values);
        }
			}
		}
		
		db.close();
	}

	/**
	 * Always returns an instance. With no matching row it keeps the defaults: all flags false and
	 * type BOTH. Only the first matching row is read.
	 */
	public synchronized static OlympicFilterOptions getOlympicOptions(final String brandId, final String contentTypeId, Context context) {
    OlympicFilterOptions result = null;
    SQLiteDatabase       db = new DBHelper(context).getReadableDatabase();
    String               sql = "Select * From OlympicFilterOptions Where (brandId = ?) And (contentTypeId = ?)";
    String[]             params = new String[] { brandId, contentTypeId };
    Cursor               dbCursor = (!(db instanceof SQLiteDatabase)) ? db.rawQuery(sql, params) :
                                    SQLiteInstrumentation.rawQuery(db, sql, params);

    result = new OlympicFilterOptions();
    if (dbCursor.getCount() > 0) {
      dbCursor.moveToFirst();

      // Flags are stored as integers and count as set only when the value is exactly 1.
      result.setMustSee(dbCursor.getInt(dbCursor.getColumnIndex("mustSee")) == 1);
      result.setTeamUSA(dbCursor.getInt(dbCursor.getColumnIndex("teamUSA")) == 1);
      result.setMedal(dbCursor.getInt(dbCursor.getColumnIndex("medal")) == 1);

      // Maps the stored number back to a type: 0 gives DIGITAL, 1 gives TV, 2 gives BOTH, and any
      // other value leaves the default BOTH.
      int digType = dbCursor.getInt(dbCursor.getColumnIndex("digitalToTvType"));
      if (digType != 0) {
        switch (digType) {
          case 1:
            result.setDigitToTvType(DigitalToTvView.Type.TV);
            break;

          case 2:
            result.setDigitToTvType(DigitalToTvView.Type.BOTH);
            break;
        }
      } else {
        result.setDigitToTvType(DigitalToTvView.Type.DIGITAL);
      }

      dbCursor.moveToNext();
    }

    dbCursor.close();
    db.close();

    return (result);
  }

  /**
   * Updates the existing row for the pair when the lookup finds one; otherwise it inserts a new
   * row that carries brandId and contentTypeId. options must not be null.
   */
  public synchronized static void storeOlympicOptions(final String brandId, final String contentTypeId, final OlympicFilterOptions options, Context context) {
    SQLiteDatabase db = new DBHelper(context).getWritableDatabase();
    String[]       params = new String[] { brandId, contentTypeId };
    String         sql = "Select * From OlympicFilterOptions Where (brandId = ?) And (contentTypeId = ?)";

    Cursor dbCursor = (!(db instanceof SQLiteDatabase)) ? db.rawQuery(sql, params) :
                      SQLiteInstrumentation.rawQuery(db, sql, params);

    ContentValues values = new ContentValues();
    values.put("mustSee", options.isMustSee());
    values.put("teamUSA", options.isTeamUSA());
    values.put("medal", options.isMedal());
    // Stores the enum's ordinal, so reading it back through getOlympicOptions relies on DIGITAL,
    // TV and BOTH having ordinals 0, 1 and 2.
    values.put("digitalToTvType", options.getDigitalToTvType().ordinal());

    if (dbCursor.getCount() > 0) {
      if (!(db instanceof SQLiteDatabase)) {
        db.update("OlympicFilterOptions", values, "(brandId = ?) And (contentTypeId = ?)", params);
      } else {
        SQLiteInstrumentation.update(db, "OlympicFilterOptions", values, "(brandId = ?) And (contentTypeId = ?)", params);
      }
    } else {
      values.put("brandId", brandId);
      values.put("contentTypeId", contentTypeId);
      if (!(db instanceof SQLiteDatabase)) {
        db.insert("OlympicFilterOptions", null, values);
      } else {
        SQLiteInstrumentation.insert(db, "OlympicFilterOptions", null, values);
      }
    }

    dbCursor.close();
    db.close();
  }
}
