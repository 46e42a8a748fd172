/*
 * Keeps the app's local SQLite store: a user category list with a selected flag, view counters per
 * category, per summary and per tag, pinned summary images, and a cache of "for you" summaries.
 * onCreate builds six tables, and onUpgrade drops everything and rebuilds it for stores below
 * version 20. Each public method takes its own reference through the overridden
 * getWritableDatabase, runs raw SQL or ContentValues calls, and closes that reference before
 * returning. The check helpers that accept a database run on the caller's handle, so the check and
 * the later write share one connection. Readers map cursor columns by position, so those positions
 * follow the column order in the CREATE statements.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.elbelio.sistacafeapplication.Entities.CategoryEntity;
import com.elbelio.sistacafeapplication.Entities.PinSummaryImageEntity;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;

import java.util.ArrayList;
import java.util.List;

public class MySqliteHelper extends SQLiteOpenHelper
{
    /**
     * Raising this number makes Android call onUpgrade on an existing file, and onUpgrade acts
     * only when the stored version is below 20.
     */
    private static final int DATABASE_VERSION = 20;
    private static final String DATABASE_NAME = "SistaCafeSqlite";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_ICON_URL = "icon_url";
    private static final String KEY_IMAGE_URL = "image_url";
    private static final String KEY_DISPLAY_ORDER = "display_order";
    private static final String KEY_SELECT = "selected";
    private static final String KEY_SEEN_CATEGORIES_CATEGORY_ID = "category_id";
    private static final String KEY_SEEN_CATEGORIES_COUNT = "count";
    private static final String KEY_SEEN_CATEGORIES_CREATED_AT = "created_at";
    private static final String KEY_SEEN_SUMMARIES_SUMMARY_ID = "summary_id";
    private static final String KEY_SEEN_SUMMARIES_COUNT = "count";
    private static final String KEY_SEEN_SUMMARIES_CREATED_AT = "created_at";
    private static final String KEY_SEEN_TAGS_ID = "tag_id";
    private static final String KEY_SEEN_TAGS_COUNT = "count";
    private static final String KEY_SEEN_TAGS_CREATED_AT = "created_at";
    private static final String KEY_PIN_SUMMARY_IMAGES_SUMMARY_ID = "summary_id";
    private static final String KEY_PIN_SUMMARY_IMAGES_SUMMARY_TITLE = "summary_title";
    private static final String KEY_PIN_SUMMARY_IMAGES_CONTENT_IMAGE_ID = "content_image_id";
    private static final String KEY_PIN_SUMMARY_IMAGES_CREATED_AT = "created_at";
    private static final String KEY_PIN_SUMMARY_IMAGES_CONTENT_IMAGE_URL = "content_image_url";
    private static final String KEY_FOR_YOU_CACHES_SUMMARY_ID = "summary_id";
    private static final String KEY_FOR_YOU_CACHES_TITLE = "title";
    private static final String KEY_FOR_YOU_CACHES_IMAGE = "image";
    private static final String KEY_FOR_YOU_CACHES_CURATOR_NAME = "curator_name";
    private static final String KEY_FOR_YOU_CACHES_KISS = "kiss";
    private static final String KEY_FOR_YOU_CACHES_CREATED_AT = "created_at";
    private static final String KEY_FOR_YOU_CACHES_VIEW = "total_view";
    private static final String KEY_FOR_YOU_CACHES_LIKE = "total_like";

    private static final String KEY_FOR_YOU_CACHES_BIG_IMAGE = "big_image";
    private static final String KEY_FOR_YOU_CACHES_CATEGORY_NAME = "category_name";
    private static final String TABLE_MY_CATEGORIES = "my_categories";
    private static final String TABLE_SEEN_CATEGORIES = "seen_categories";
    private static final String TABLE_SEEN_SUMMARIES = "seen_summaries";
    private static final String TABLE_SEEN_TAGS = "seen_tags";
    /**
     * No method here creates this table; it appears only in onUpgrade's drop list.
     */
    private static final String TABLE_NOTIFICATION_SUMMARIES = "notification_summaries";
    private static final String TABLE_PIN_SUMMARY_IMAGES = "pin_summary_images";
    private static final String TABLE_FOR_YOU_CACHES = "for_you_caches";
    /**
     * Nothing is opened here: SQLiteOpenHelper creates the file and runs onCreate or onUpgrade on
     * the first getWritableDatabase call.
     */
    public MySqliteHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Every method closes the database it got, while other threads may still use that same
     * connection: each caller gets its own reference, so one caller's close does not end it under
     * another.
     */
    @Override
    public synchronized SQLiteDatabase getWritableDatabase()
    {
        SQLiteDatabase db = super.getWritableDatabase();
        db.acquireReference();
        return db;
    }

    private void log(String s)
    {
        Log.d("MySqliteHelper", s);
    }
    /**
     * Runs when the database file is first created and again from onUpgrade after the drops; IF
     * NOT EXISTS lets it run over tables that already exist.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // id is AUTOINCREMENT, but every insert in this class supplies the entity's own id, so
        // inserting an id that is already present fails at the primary key.
        String CREATE_MY_CATEGORIES_TABLE =
        "CREATE TABLE IF NOT EXISTS "
        + TABLE_MY_CATEGORIES
        + " ( "
        + KEY_ID
        + " INTEGER PRIMARY KEY AUTOINCREMENT, "
        + KEY_NAME
        + " TEXT, "
        + KEY_ICON_URL
        + " TEXT, "
        + KEY_IMAGE_URL
        + " TEXT, "
        + KEY_DISPLAY_ORDER
        + " INTEGER, "
        + KEY_SELECT
        + " INTEGER )";

        db.execSQL(CREATE_MY_CATEGORIES_TABLE);

        // The seen tables have no key or unique constraint, so one row per id holds only because
        // the increment methods check for a row before inserting. SQLite fills created_at at
        // insert time, and the count updates never change it.
        String CREATE_SEEN_CATEGORIES_TABLE =
        "CREATE TABLE IF NOT EXISTS "
        + TABLE_SEEN_CATEGORIES
        + " ( "
        + KEY_SEEN_CATEGORIES_CATEGORY_ID
        + " INTEGER, "
        + KEY_SEEN_CATEGORIES_COUNT
        + " INTEGER, "
        + KEY_SEEN_CATEGORIES_CREATED_AT
        + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL )";

        db.execSQL(CREATE_SEEN_CATEGORIES_TABLE);

        String CREATE_SEEN_SUMMARIES_TABLE =
        "CREATE TABLE IF NOT EXISTS "
        + TABLE_SEEN_SUMMARIES
        + " ( "
        + KEY_SEEN_SUMMARIES_SUMMARY_ID
        + " INTEGER, "
        + KEY_SEEN_SUMMARIES_COUNT
        + " INTEGER, "
        + KEY_SEEN_SUMMARIES_CREATED_AT
        + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL )";

        db.execSQL(CREATE_SEEN_SUMMARIES_TABLE);

        String CREATE_SEEN_TAGS_TABLE =
        "CREATE TABLE IF NOT EXISTS "
        + TABLE_SEEN_TAGS
        + " ( "
        + KEY_SEEN_TAGS_ID
        + " INTEGER, "
        + KEY_SEEN_TAGS_COUNT
        + " INTEGER, "
        +KEY_SEEN_TAGS_CREATED_AT
        +" TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL )";

        db.execSQL(CREATE_SEEN_TAGS_TABLE);

        // This column order fixes the positions getAllPinSummaryImages reads: 0 summary id, 1
        // title, 2 image id, 3 url, 4 created_at.
        String CREATE_PIN_SUMMARY_IMAGES_TABLE =
        "CREATE TABLE IF NOT EXISTS "
        + TABLE_PIN_SUMMARY_IMAGES
        + " ( "
        + KEY_PIN_SUMMARY_IMAGES_SUMMARY_ID
        + " INTEGER, "
        + KEY_PIN_SUMMARY_IMAGES_SUMMARY_TITLE
        + " TEXT, "
        + KEY_PIN_SUMMARY_IMAGES_CONTENT_IMAGE_ID
        + " INTEGER, "
        + KEY_PIN_SUMMARY_IMAGES_CONTENT_IMAGE_URL
        + " TEXT, "
        +KEY_PIN_SUMMARY_IMAGES_CREATED_AT
        +" TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL )";

        db.execSQL(CREATE_PIN_SUMMARY_IMAGES_TABLE);

        // getAllForYouCaches reads positions 0 to 9 in this order; created_at sits at position 5
        // and is the one column that reader skips.
        String CREATE_FOR_YOU_CACHES_TABLE =
        "CREATE TABLE IF NOT EXISTS "
        + TABLE_FOR_YOU_CACHES
        + " ( "
        + KEY_FOR_YOU_CACHES_SUMMARY_ID
        + " INTEGER, "
        + KEY_FOR_YOU_CACHES_TITLE
        + " TEXT, "
        + KEY_FOR_YOU_CACHES_IMAGE
        + " TEXT, "
        + KEY_FOR_YOU_CACHES_CURATOR_NAME
        + " TEXT, "
        + KEY_FOR_YOU_CACHES_KISS
        + " INTEGER, "
        + KEY_FOR_YOU_CACHES_CREATED_AT
        +" TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL, "
        +KEY_FOR_YOU_CACHES_BIG_IMAGE
        +" TEXT, "
        +KEY_FOR_YOU_CACHES_CATEGORY_NAME
        +" TEXT,"
        +KEY_FOR_YOU_CACHES_VIEW
        +" INTEGER, "
        +KEY_FOR_YOU_CACHES_LIKE
        +" INTEGER )";

        db.execSQL(CREATE_FOR_YOU_CACHES_TABLE);

    }

    /**
     * Called after each query; a null cursor is ignored.
     */
    public void closeCursor(Cursor cursor)
    {
        if (cursor != null)
        {
            cursor.close();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Any stored version below 20 loses all local data: every table, including
        // notification_summaries, is dropped, and onCreate rebuilds the six it defines. A database
        // already at version 20 or above passes through unchanged.
        if(oldVersion < 20)
        {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_MY_CATEGORIES);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEEN_CATEGORIES);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEEN_SUMMARIES);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEEN_TAGS);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION_SUMMARIES);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_PIN_SUMMARY_IMAGES);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_FOR_YOU_CACHES);
            onCreate(db);
        }
    }
    //------------------------------
    private static final String[] SEEN_CATEGORIES_COLUMNS = {
            KEY_SEEN_CATEGORIES_CATEGORY_ID,
            KEY_SEEN_CATEGORIES_COUNT,
            KEY_SEEN_CATEGORIES_CREATED_AT
    };

    private static final String[] SEEN_SUMMARIES_COLUMNS = {
            KEY_SEEN_SUMMARIES_SUMMARY_ID,
            KEY_SEEN_SUMMARIES_COUNT,
            KEY_SEEN_SUMMARIES_CREATED_AT
    };
    private static final String[] SEEN_TAGS_COLUMNS = {
            KEY_SEEN_TAGS_ID,
            KEY_SEEN_TAGS_COUNT,
            KEY_SEEN_TAGS_CREATED_AT
    };

    private static final String[] PIN_SUMMARY_IMAGES_COLUMNS = {
            KEY_PIN_SUMMARY_IMAGES_SUMMARY_ID,
            KEY_PIN_SUMMARY_IMAGES_SUMMARY_TITLE,
            KEY_PIN_SUMMARY_IMAGES_CONTENT_IMAGE_ID,
            KEY_PIN_SUMMARY_IMAGES_CREATED_AT,
            KEY_PIN_SUMMARY_IMAGES_CONTENT_IMAGE_URL
    };

    private static final String[] FOR_YOU_CACHES_COLUMNS = {
            KEY_FOR_YOU_CACHES_SUMMARY_ID,
            KEY_FOR_YOU_CACHES_TITLE,
            KEY_FOR_YOU_CACHES_IMAGE,
            KEY_FOR_YOU_CACHES_CURATOR_NAME,
            KEY_FOR_YOU_CACHES_KISS,
            KEY_FOR_YOU_CACHES_CREATED_AT,
            KEY_FOR_YOU_CACHES_BIG_IMAGE
    };
    /**
     * Empties the seen-categories, seen-summaries, pin-image and for-you-cache tables by dropping
     * them and recreating them with onCreate's layout. seen_tags and my_categories are left as
     * they are.
     */
    public void dropAndReCreateSeenTables()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEEN_CATEGORIES);
        // These definitions repeat onCreate's, and keeping them identical keeps the column
        // positions used by the readers valid after a reset.
        String CREATE_SEEN_CATEGORIES_TABLE =
        "CREATE TABLE IF NOT EXISTS "
        + TABLE_SEEN_CATEGORIES
        + " ( "
        + KEY_SEEN_CATEGORIES_CATEGORY_ID
        + " INTEGER, "
        + KEY_SEEN_CATEGORIES_COUNT
        + " INTEGER, "
        + KEY_SEEN_CATEGORIES_CREATED_AT
        + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL )";
        db.execSQL(CREATE_SEEN_CATEGORIES_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEEN_SUMMARIES);
        String CREATE_SEEN_SUMMARIES_TABLE =
        "CREATE TABLE IF NOT EXISTS "
        + TABLE_SEEN_SUMMARIES
        + " ( "
        + KEY_SEEN_SUMMARIES_SUMMARY_ID
        + " INTEGER, "
        + KEY_SEEN_SUMMARIES_COUNT
        + " INTEGER, "
        + KEY_SEEN_SUMMARIES_CREATED_AT
        + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL )";
        db.execSQL(CREATE_SEEN_SUMMARIES_TABLE);
        db.execSQL(CREATE_SEEN_CATEGORIES_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PIN_SUMMARY_IMAGES);
        String CREATE_PIN_SUMMARY_IMAGES_TABLE =
        "CREATE TABLE IF NOT EXISTS "
        + TABLE_PIN_SUMMARY_IMAGES
        + " ( "
        + KEY_PIN_SUMMARY_IMAGES_SUMMARY_ID
        + " INTEGER, "
        + KEY_PIN_SUMMARY_IMAGES_SUMMARY_TITLE
        + " TEXT, "
        + KEY_PIN_SUMMARY_IMAGES_CONTENT_IMAGE_ID
        + " INTEGER, "
        + KEY_PIN_SUMMARY_IMAGES_CONTENT_IMAGE_URL
        + " TEXT, "
        + KEY_PIN_SUMMARY_IMAGES_CREATED_AT
        + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL )";
        db.execSQL(CREATE_PIN_SUMMARY_IMAGES_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FOR_YOU_CACHES);
        String CREATE_FOR_YOU_CACHES_TABLE =
        "CREATE TABLE IF NOT EXISTS "
        + TABLE_FOR_YOU_CACHES
        + " ( "
        + KEY_FOR_YOU_CACHES_SUMMARY_ID
        + " INTEGER, "
        + KEY_FOR_YOU_CACHES_TITLE
        + " TEXT, "
        + KEY_FOR_YOU_CACHES_IMAGE
        + " TEXT, "
        + KEY_FOR_YOU_CACHES_CURATOR_NAME
        + " TEXT, "
        + KEY_FOR_YOU_CACHES_KISS
        + " INTEGER, "
        + KEY_FOR_YOU_CACHES_CREATED_AT
        + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL, "
        + KEY_FOR_YOU_CACHES_BIG_IMAGE
        + " TEXT"
        +" ,"
        +KEY_FOR_YOU_CACHES_CATEGORY_NAME
        +" TEXT,"
        +KEY_FOR_YOU_CACHES_VIEW
        +" INTEGER, "
        +KEY_FOR_YOU_CACHES_LIKE
        +" INTEGER )";
        db.execSQL(CREATE_FOR_YOU_CACHES_TABLE);
        // Releases only the reference this call took in getWritableDatabase.
        db.close();
    }
    //------------------------------
    public void dropTableCategoryIfExist()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MY_CATEGORIES);
        // db.close releases this call's reference, and close then shuts the helper's cached
        // database, so the next getWritableDatabase reopens the file.
        db.close();
        close();
    }

    public void createTableCategoryIfNotExist()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Create tables again
        String CREATE_MY_CATEGORIES_TABLE = "CREATE TABLE IF NOT EXISTS "
                + TABLE_MY_CATEGORIES
                + " ( "
                + KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NAME
                + " TEXT, "
                + KEY_ICON_URL
                + " TEXT, "
                + KEY_IMAGE_URL
                + " TEXT, "
                + KEY_DISPLAY_ORDER
                + " INTEGER, "
                + KEY_SELECT
                +" INTEGER )";


        db.execSQL(CREATE_MY_CATEGORIES_TABLE);
        db.close();
        close();
    }

    /**
     * Inserts only when no row has the same name; the name check takes and closes its own
     * reference before this method takes one. An entity with a new name but an id already present
     * still fails at the primary key; insert then returns -1 and nothing is added.
     */
    public void createNewCategoryEntityRecordIfNotExist(CategoryEntity categoryEntity)
    {
        if(!isCategoryEntityRecordIsAlreadyExistOrNotIn_TABLE_MY_CATEGORIES(categoryEntity))
        {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_ID, categoryEntity.getId());
            values.put(KEY_NAME, categoryEntity.getName());
            values.put(KEY_ICON_URL, categoryEntity.getIconUrl());
            values.put(KEY_IMAGE_URL, categoryEntity.getImageUrl());
            values.put(KEY_DISPLAY_ORDER, categoryEntity.getDisplayOrder());
            values.put(KEY_SELECT, categoryEntity.getSelect());

            // Inserting Row
            db.insert(TABLE_MY_CATEGORIES, null, values);
            db.close(); // Closing database connection
        }
    }
    //============================================cateogry ==============================
    public boolean isCategoryEntityRecordIsAlreadyExistOrNotIn_TABLE_MY_CATEGORIES(CategoryEntity categoryEntity)
    {
        //check category by name 
        String selectQuery = "Select * from "+TABLE_MY_CATEGORIES+" where "+KEY_NAME+" = ?";
        // Existence is decided by name alone; id and the other fields play no part.
        SQLiteDatabase db = this.getWritableDatabase();

        // String.valueOf turns a null name into the four-letter text null, so a null name matches
        // only a row whose name holds that text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(categoryEntity.getName())});

        if (cursor.getCount() > 0)
        {
            cursor.close();
            db.close();
            return true;
        }

        cursor.close();
        db.close();
        return false;
    }

    public List<CategoryEntity> getAllMyCategory()
    {
        List<CategoryEntity> categories = new ArrayList<CategoryEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_MY_CATEGORIES+" ORDER BY "+KEY_DISPLAY_ORDER+" ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                CategoryEntity categoryEntity = new CategoryEntity();
                // Columns are read as strings and parsed, so display_order and selected must hold
                // numbers in every row; parseInt on a null string throws NumberFormatException.
                categoryEntity.setId(Integer.parseInt(cursor.getString(0)));
                categoryEntity.setName(cursor.getString(1));
                categoryEntity.setIconUrl(cursor.getString(2));
                categoryEntity.setImageUrl(cursor.getString(3));
                categoryEntity.setDisplayOrder(Integer.parseInt(cursor.getString(4)));
                categoryEntity.setSelect(Integer.parseInt(cursor.getString(5)));
                // Adding category to list
                categories.add(categoryEntity);
            }
            while (cursor.moveToNext());
        }

        closeCursor(cursor);
        db.close();

        // return category list
        return categories;
    }

    /**
     * Unlike createNewCategoryEntityRecordIfNotExist, this inserts without a name check, so two
     * rows can share a name, and selectMyCategoryFromName then updates both of them.
     */
    public void addMyCategory(CategoryEntity categoryEntity)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, categoryEntity.getId());
        values.put(KEY_NAME, categoryEntity.getName());
        values.put(KEY_ICON_URL, categoryEntity.getIconUrl());
        values.put(KEY_IMAGE_URL, categoryEntity.getImageUrl());
        values.put(KEY_DISPLAY_ORDER, categoryEntity.getDisplayOrder());
        values.put(KEY_SELECT, categoryEntity.getSelect());

        // Inserting Row
        db.insert(TABLE_MY_CATEGORIES, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Sets selected to 1 on every row with that name and returns how many rows changed; 0 means no
     * category has that name.
     */
    public int selectMyCategoryFromName(String categoryName)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SELECT, 1);

        int updatedRows = db.update(TABLE_MY_CATEGORIES, values, KEY_NAME+" = ?", new String[]{String.valueOf(categoryName)});
        db.close();
        return updatedRows;
    }
    /**
     * Works like selectMyCategoryFromName but writes 0.
     */
    public int deselectMyCategoryFromName(String categoryName)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SELECT, 0);

        int updatedRows = db.update(TABLE_MY_CATEGORIES, values, KEY_NAME+" = ?", new String[]{String.valueOf(categoryName)});
        db.close();
        return updatedRows;
    }

    //============================================seen categories==============================
    public String getAllSeenCategoryId()
    {
        // Builds a flat list of id and count pairs for the three most viewed categories, each
        // value followed by a comma. With category 7 seen 5 times and category 2 seen 3 times, the
        // result is "7,5,2,3,"; an empty table gives an empty string. Among equal counts, the
        // order is whatever SQLite returns.
        StringBuilder allSeenCategories = new StringBuilder();
        String selectQuery = "SELECT  * FROM " + TABLE_SEEN_CATEGORIES+" ORDER BY "+KEY_SEEN_CATEGORIES_COUNT+" DESC LIMIT 3";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                allSeenCategories.append(cursor.getString(0)).append(","); //category id
                allSeenCategories.append(cursor.getString(1)).append(",");//count
            } while (cursor.moveToNext());
        }

        closeCursor(cursor);
        db.close();
        return allSeenCategories.toString();
    }

    /**
     * Runs on the caller's open database and leaves it open, so the caller's later insert and
     * update use the same handle.
     */
    public boolean isCategoryRowExist(int categoryId, SQLiteDatabase db)
    {
        Cursor cursor = db.query(TABLE_SEEN_CATEGORIES,SEEN_CATEGORIES_COLUMNS, " category_id = ?",
                new String[] { String.valueOf(categoryId) }, null, null, null, null);

        // moveToFirst is true only when at least one row matched.
        boolean isSeenCategoryExist = cursor.moveToFirst();

        closeCursor(cursor);
        return isSeenCategoryExist;
    }

    /**
     * A missing row is inserted with count 0 and then raised in the same call, so the first view
     * of a category stores 1 and each later call adds one.
     */
    public void incrementSeenCategory(int categoryId)
    {
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();
            if(!isCategoryRowExist(categoryId,db))
            {
                ContentValues values = new ContentValues();
                values.put(KEY_SEEN_CATEGORIES_CATEGORY_ID, categoryId);
                values.put(KEY_SEEN_CATEGORIES_COUNT, 0);
                db.insert(TABLE_SEEN_CATEGORIES, null, values);
            }
            // categoryId is an int, so concatenating it yields a plain numeric literal in the
            // statement.
            db.execSQL("UPDATE "+TABLE_SEEN_CATEGORIES+" SET "+KEY_SEEN_CATEGORIES_COUNT+" = count +1 WHERE "+KEY_SEEN_CATEGORIES_CATEGORY_ID+" = "+categoryId);

            db.close(); // Closing database connection
        }
        catch (Exception e)
        {
            // Failures are logged and swallowed, and a null message skips the log, so the caller
            // is never told when the count was not raised.
            if(e.getMessage() != null)
            {
                Log.e("DB Error", e.getMessage());
            }
        }
    }

    //============================================seen summaries==============================
    public String getAllSeenSummaryId()
    {
        StringBuilder allSeenSummaries = new StringBuilder();
        String selectQuery = "SELECT  * FROM " + TABLE_SEEN_SUMMARIES+" ORDER BY "+KEY_SEEN_SUMMARIES_COUNT+" DESC LIMIT 3";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                allSeenSummaries.append(cursor.getString(0)).append(","); //summary id
                allSeenSummaries.append(cursor.getString(1)).append(",");//count
            } while (cursor.moveToNext());
        }

        closeCursor(cursor);
        db.close();
        return allSeenSummaries.toString();
    }
    public boolean isSummaryRowExist(int summaryId, SQLiteDatabase db)
    {
        Cursor cursor = db.query(TABLE_SEEN_SUMMARIES,SEEN_SUMMARIES_COLUMNS, " summary_id = ?",
                new String[] { String.valueOf(summaryId) }, null, null, null, null);
        boolean isSeenSummaryExist = cursor.moveToFirst();
        closeCursor(cursor);
        return isSeenSummaryExist;
    }
    /**
     * Follows incrementSeenCategory's sequence of inserting at 0 and then adding one, but has no
     * try block: a database error propagates to the caller.
     */
    public void incrementSeenSummary(int summaryId)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        if(!isSummaryRowExist(summaryId,db))
        {
            ContentValues values = new ContentValues();
            values.put(KEY_SEEN_SUMMARIES_SUMMARY_ID, summaryId);
            values.put(KEY_SEEN_SUMMARIES_COUNT, 0);

            db.insert(TABLE_SEEN_SUMMARIES, null, values);
        }

        db.execSQL("UPDATE "+TABLE_SEEN_SUMMARIES+" SET "+KEY_SEEN_SUMMARIES_COUNT+" = count +1 WHERE "+KEY_SEEN_SUMMARIES_SUMMARY_ID+" = "+summaryId);

        db.close(); // Closing database connection
    }

    //============================================seen tags==============================
    public String getTopTagIds()
    {
        // Returns only the ids of up to five tags, without their counts, most viewed first. For
        // equal counts, the tag whose row was created later comes first: tag 4 with count 3, tag 9
        // with count 3 and a newer row, and tag 1 with count 1 give "9,4,1,".
        StringBuilder topTagIds = new StringBuilder();
        try
        {
            String selectQuery = "SELECT  * FROM " + TABLE_SEEN_TAGS+" ORDER BY "+KEY_SEEN_TAGS_COUNT+" DESC, "+KEY_SEEN_TAGS_CREATED_AT+" DESC LIMIT 5";
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst())
            {
                do
                {
                    topTagIds.append(cursor.getString(0)).append(","); //tag id
                } while (cursor.moveToNext());
            }

            closeCursor(cursor);
            db.close();
        }
        catch (Exception e)
        {
            // errors are ignored; whatever was read so far is returned
        }

        return topTagIds.toString();
    }

    /**
     * Any query error is logged and reported as false, and incrementSeenTag treats false as a
     * missing row.
     */
    public boolean isTagRowExist(int tagId, SQLiteDatabase db)
    {
        boolean isTagExist = false;
        try
        {
            Cursor cursor = db.query(TABLE_SEEN_TAGS, SEEN_TAGS_COLUMNS, " tag_id = ?",
                    new String[]{String.valueOf(tagId)}, null, null, null, null);
            isTagExist = cursor.moveToFirst();
            closeCursor(cursor);
        }
        catch (Exception e)
        {
            if(e.getMessage() != null)
            {
                String errorMessage = e.getMessage();
                Log.d("SQLite Database Error", errorMessage);
            }
        }
        return isTagExist;
    }

    //======================================================================================
    public void incrementSeenTag(int tagId)
    {
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();
            if(!isTagRowExist(tagId,db))
            {
                ContentValues values = new ContentValues();
                values.put(KEY_SEEN_TAGS_ID, tagId);
                values.put(KEY_SEEN_TAGS_COUNT, 0);
                db.insert(TABLE_SEEN_TAGS, null, values);
            }

            db.execSQL("UPDATE "+TABLE_SEEN_TAGS+" SET "+KEY_SEEN_TAGS_COUNT+" = count +1 WHERE "+KEY_SEEN_TAGS_ID+" = "+tagId);

            db.close(); // Closing database connection
        }
        catch (Exception e)
        {
            String errorMessage = e.getMessage();
            Log.d("SQLite Database Error",errorMessage);
        }
    }

    public ArrayList<PinSummaryImageEntity> getAllPinSummaryImages()
    {
        ArrayList<PinSummaryImageEntity> images = new ArrayList<>();
        // Returns pins newest first. created_at holds SQLite's CURRENT_TIMESTAMP text at
        // one-second resolution, so pins made within the same second have no fixed order among
        // themselves.
        String selectQuery = "SELECT  * FROM " + TABLE_PIN_SUMMARY_IMAGES+" ORDER BY "+KEY_PIN_SUMMARY_IMAGES_CREATED_AT+" DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                images.add (
                new PinSummaryImageEntity(
                cursor.getInt(0),//summary id
                cursor.getString(1),//summary title
                cursor.getInt(2),//content image id
                cursor.getString(3),//content image url
                cursor.getString(4)//created_at
                ));
            }
            while (cursor.moveToNext());
        }

        closeCursor(cursor);
        db.close();
        return images;
    }
    // check If Object Exist Or Not [ By ID ]
    public boolean isPinExist(int contentImageId)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on content image id only, so the same image pinned from two summaries counts as
        // one pin.
        Cursor cursor = db.query(TABLE_PIN_SUMMARY_IMAGES, PIN_SUMMARY_IMAGES_COLUMNS, " content_image_id = ?",
        new String[] { String.valueOf(contentImageId) }, null, null, null, null);

        boolean isObjectExist =  cursor.moveToFirst();
        closeCursor(cursor);
        db.close();

        return isObjectExist;
    }

    // pins the image, or removes the pin when it already exists
    public void pinSummaryImage(int summaryId, String summaryTitle, int contentImageId, String contentImageUrl)
    {
        // This reference stays open while isPinExist opens and closes its own, because the
        // overridden getWritableDatabase gives each caller a separate reference.
        SQLiteDatabase db = this.getWritableDatabase();
        if(!isPinExist(contentImageId))
        {
            ContentValues values = new ContentValues();
            values.put(KEY_PIN_SUMMARY_IMAGES_SUMMARY_ID, summaryId);
            values.put(KEY_PIN_SUMMARY_IMAGES_SUMMARY_TITLE, summaryTitle);
            values.put(KEY_PIN_SUMMARY_IMAGES_CONTENT_IMAGE_ID, contentImageId);
            values.put(KEY_PIN_SUMMARY_IMAGES_CONTENT_IMAGE_URL, contentImageUrl);
            db.insert(TABLE_PIN_SUMMARY_IMAGES, null, values);
        }
        else
        {
            // Removes every row for that image id; contentImageId is an int, so the concatenated
            // clause is a numeric comparison.
            db.delete(TABLE_PIN_SUMMARY_IMAGES, "content_image_id"+"=" + contentImageId, null);
        }
        db.close(); // Closing database connection
    }

    //==========================================for you caches=====================================
    public ArrayList<SummaryEntity> getAllForYouCaches()
    {
        ArrayList<SummaryEntity> summaries = new ArrayList<>();
        // Returns cached summaries in insertion order, as far as created_at's one-second
        // resolution can tell them apart.
        String selectQuery = "SELECT  * FROM " + TABLE_FOR_YOU_CACHES+" ORDER BY "+KEY_FOR_YOU_CACHES_CREATED_AT +" ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                SummaryEntity summaryEntity = new SummaryEntity();
                summaryEntity.setId(cursor.getInt(0));
                summaryEntity.setTitle(cursor.getString(1));
                // The image column feeds the icon url and big_image feeds the image url, matching
                // how createForYouCache writes them; position 5, created_at, is not read.
                summaryEntity.setIconUrl(cursor.getString(2));
                summaryEntity.setCuratorName(cursor.getString(3));
                summaryEntity.setKiss(cursor.getInt(4));
                summaryEntity.setImageUrl(cursor.getString(6));
                summaryEntity.setCategoryName(cursor.getString(7));
                // Position 9 is total_like and position 8 is total_view, following the CREATE
                // order.
                summaryEntity.setLike(cursor.getInt(9));
                summaryEntity.setView(cursor.getInt(8));




                summaries.add(summaryEntity);
            }
            while (cursor.moveToNext());
        }

        closeCursor(cursor);
        db.close();
        return summaries;
    }

    /**
     * Appends one row per call without a duplicate check, so caching the same summary twice gives
     * two rows. Errors are logged and dropped.
     */
    public void createForYouCache(SummaryEntity summaryEntity)
    {
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_FOR_YOU_CACHES_SUMMARY_ID, summaryEntity.getId());
            values.put(KEY_FOR_YOU_CACHES_TITLE, summaryEntity.getTitle());
            values.put(KEY_FOR_YOU_CACHES_IMAGE, summaryEntity.getIconUrl());
            values.put(KEY_FOR_YOU_CACHES_CURATOR_NAME, summaryEntity.getCuratorName());
            values.put(KEY_FOR_YOU_CACHES_KISS, summaryEntity.getKiss());
            values.put(KEY_FOR_YOU_CACHES_BIG_IMAGE, summaryEntity.getImageUrl());

              values.put(KEY_FOR_YOU_CACHES_CATEGORY_NAME, summaryEntity.getCategoryName());

            values.put(KEY_FOR_YOU_CACHES_LIKE,summaryEntity.getLike());
            values.put(KEY_FOR_YOU_CACHES_VIEW,summaryEntity.getView());
            db.insert(TABLE_FOR_YOU_CACHES, null, values);
            db.close(); // Closing database connection
        }
        catch (Exception e)
        {
            if(e.getMessage() != null)
            {
                String errorMessage = e.getMessage();
                Log.d("SQLite Database Error", errorMessage);
            }
        }
    }


    /**
     * Deletes every row but keeps the table, unlike dropAndReCreateSeenTables, which recreates it.
     */
    public void clearAllForYouCaches()
    {
        try
        {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("delete from "+ TABLE_FOR_YOU_CACHES);
            db.close();
        }
        catch (Exception e)
        {
            if(e.getMessage() != null)
            {
                String errorMessage = e.getMessage();
                Log.d("SQLite Database Error", errorMessage);
            }
        }
    }
}
