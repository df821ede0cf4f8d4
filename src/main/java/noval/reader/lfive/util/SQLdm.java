/*
 * Serves read-only lists of app content, such as text snippets, poems, novels, books and tagged
 * pictures, from a bundled SQLite file named dictionary.db. Every query method follows the same
 * steps: it creates an SQLdm, calls openDatabase, runs one SELECT, copies each cursor row into a
 * new model or string, then closes the cursor and the database before returning the list.
 * openDatabase copies the asset into the database directory the first time it is needed, so later
 * calls open the existing file. No connection is kept between calls, so each query opens and
 * closes its own.
 */
package noval.reader.lfive.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.App;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.entity.WenAnModel;

/**
 * 操作数据库工具类
 */

public class SQLdm {

    /**
     * Returns an open handle to the local copy of dictionary.db, or null if copying the asset
     * fails. The context supplies the assets, while the target directory comes from
     * App.getContext().
     */
    public SQLiteDatabase openDatabase(Context context) {
        String databaseDir = App.getContext().getDatabasePath();
        String databasePath = databaseDir + "/" + "dictionary.db";
        Log.d(App.TAG, "openDatabase: " + databasePath);

        File databaseFile = new File(databasePath);
        // If the file already exists it is opened directly and the asset is never read again, so
        // later changes to the bundled asset do not reach an existing copy.
        if (databaseFile.exists()) {
            Log.i(App.TAG, "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        } else {
            // mkdir creates only the last directory level and returns false when the directory
            // already exists. The result is only logged, and the copy below runs either way.
            File dir = new File(databaseDir);
            //判断是否创建成功
            if (dir.mkdir()) {
                Log.i(App.TAG, "创建成功");
            } else {
                Log.i(App.TAG, "创建失败");

            }
        }
        //数据库不存在时从assets复制
        // Both streams close whether or not the copy completes.
        try (InputStream is = context.getAssets().open("dictionary.db");
             FileOutputStream fos = new FileOutputStream(databaseFile)) {
            Log.i("test", is + "");

            byte[] buffer = new byte[1024];
            int count = 0;
            // The loop ends when read returns -1 at end of stream. Each pass writes only the count
            // bytes just read, so a final partial buffer, for example 300 of 1024 bytes, does not
            // add stale bytes.
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy would later open as a broken database, so it is removed.
            databaseFile.delete();
            return null;
        }

        // The recursive call finds the newly written file and takes the exists branch, so
        // recursion goes only one level deep after a successful copy.
        return this.openDatabase(context);
    }


    /***
     * 查询文案数据
     */


    public static List<WenAnModel> queryWenan(String type) {
        // The type is passed as a bound parameter rather than joined into the SQL text, so quotes
        // in it cannot change the statement.
        String[] selectionArgs = {type};
        String sql = "select * from wenanmodel where type=?";
        SQLdm ds = new SQLdm();
        SQLiteDatabase db = ds.openDatabase(App.getContext());
        List<WenAnModel> list = new ArrayList<>();
        try {
            Cursor cursor = db.rawQuery(sql, selectionArgs);
            // With no matching rows moveToFirst is false, nothing is added and an empty list is
            // returned.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    WenAnModel model = new WenAnModel();
                    model.setId(cursor.getLong(cursor.getColumnIndex("id")));
                    model.setType(cursor.getString(cursor.getColumnIndex("type")));
                    model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    list.add(model);
                } while (cursor.moveToNext());

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        db.close();
        return list;

    }


    public static List<DataModel> queryBookList(String type, int start, int end) {
        // SQLite reads "limit a,b" as skip a rows, then return at most b. For example start=20 and
        // end=10 returns rows 21 to 30, so the second value acts as a row count, not an end
        // position.
        String[] selectionArgs = {type, start + "", end + ""};
        String sql = "select * from bookmodel where type=? limit ?,?";
        SQLdm ds = new SQLdm();
        SQLiteDatabase db = ds.openDatabase(App.getContext());
        Cursor cursor = db.rawQuery(sql, selectionArgs);

        List<DataModel> list = new ArrayList<>();
        // The list is filled completely before the cursor and database are closed, so callers
        // receive plain objects that stay valid after the connection is gone.
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setImg(cursor.getString(cursor.getColumnIndex("img")));
                model.setContent(cursor.getString(cursor.getColumnIndex("content")));
                model.setDes(cursor.getString(cursor.getColumnIndex("des")));
                model.setName(cursor.getString(cursor.getColumnIndex("name")));
                model.setType(cursor.getString(cursor.getColumnIndex("type")));
                list.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }






    /**
     * 获取诗歌数据
     */
    public static List<DataModel> queryData() {
        SQLdm dm = new SQLdm();
        SQLiteDatabase db = dm.openDatabase(App.getContext());
        // Returns every row of the table with no filter or limit, so the list grows with the
        // table.
        Cursor cursor = db.rawQuery("select * from shigemodel", null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setId(cursor.getLong(cursor.getColumnIndex("id")));
                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setContent(cursor.getString(cursor.getColumnIndex("content")));
                // The miaoshu column is stored in the model's name field, so callers read that
                // text through getName.
                model.setName(cursor.getString(cursor.getColumnIndex("miaoshu")));
                model.setType(cursor.getString(cursor.getColumnIndex("type")));
                list.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }

    /***
     * 获取文案内容
     */
    public static List<DataModel> queryWenAn() {
        SQLdm dm = new SQLdm();
        SQLiteDatabase db = dm.openDatabase(App.getContext());
        Cursor cursor = db.rawQuery("select * from wenanmodel", null);
        List<DataModel> list = new ArrayList<DataModel>();

        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setId(cursor.getLong(cursor.getColumnIndex("id")));
                // The title column is stored in the content field here, unlike queryWenan, which
                // puts it in title.
                model.setContent(cursor.getString(cursor.getColumnIndex("title")));
                model.setType(cursor.getString(cursor.getColumnIndex("type")));
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;

    }

    /**
     * 获取花语数据
     */
    public static List<DataModel> queryHua() {
        SQLdm dm = new SQLdm();
        SQLiteDatabase db = dm.openDatabase(App.getContext());

        // Only id and content are read from the wenan table; the other model fields stay at their
        // defaults.
        Cursor cursor = db.rawQuery("select * from wenan", null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setId(cursor.getLong(cursor.getColumnIndex("id")));
                model.setContent(cursor.getString(cursor.getColumnIndex("content")));
                list.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }


    /**
     * 获取名言数据
     */
    public static List<DataModel> queryMingYan() {
        SQLdm dm = new SQLdm();
        SQLiteDatabase db = dm.openDatabase(App.getContext());

        // Skips the first 5 rows and returns at most the next 50. A table of 30 rows yields rows 6
        // to 30, and one with 5 rows or fewer yields an empty list.
        Cursor cursor = db.rawQuery("select * from gucimodel limit 5,50", null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setId(cursor.getLong(cursor.getColumnIndex("id")));
                model.setContent(cursor.getString(cursor.getColumnIndex("neirong")));

                list.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }


    /**
     * 获取小说数据
     */
    public static List<DataModel> queryBookData() {

        SQLdm dm = new SQLdm();
        SQLiteDatabase db = dm.openDatabase(App.getContext());
        Cursor cursor = db.rawQuery("select * from novelmodel", null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setImg(cursor.getString(cursor.getColumnIndex("img")));
                model.setContent(cursor.getString(cursor.getColumnIndex("content")));
                model.setType(cursor.getString(cursor.getColumnIndex("type")));
                // The author column is kept in the des field, and the same mapping is used in
                // queryBookType.
                model.setDes(cursor.getString(cursor.getColumnIndex("author")));
                list.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }

    public static List<DataModel> queryBookType(String type1, String type2) {
        SQLdm dm = new SQLdm();
        SQLiteDatabase db = dm.openDatabase(App.getContext());
        String[] selectionArgs = {type1, type2};
        // Rows matching either type are returned. Passing the same value twice behaves like a
        // single type filter, and no row appears twice because each row is tested once.
        String sql = "select * from novelmodel where type=? or type=?";
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setImg(cursor.getString(cursor.getColumnIndex("img")));
                model.setContent(cursor.getString(cursor.getColumnIndex("content")));
               model.setType(cursor.getString(cursor.getColumnIndex("type")));
                model.setDes(cursor.getString(cursor.getColumnIndex("author")));
                list.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }


    /**
     * 按类型获取书籍数据
     */
    public static List<DataModel> queryDataList(String type) {

        SQLdm dm = new SQLdm();
        SQLiteDatabase db = dm.openDatabase(App.getContext());
        // The parentheses around the placeholder do not change the comparison. String.valueOf
        // turns a null type into the text "null", so a null argument matches only rows whose type
        // is that literal text.
        Cursor cursor = db.rawQuery("select * from bookmodel where type=(?)", new String[]{String.valueOf(type)});
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setImg(cursor.getString(cursor.getColumnIndex("img")));
                model.setContent(cursor.getString(cursor.getColumnIndex("content")));
                model.setDes(cursor.getString(cursor.getColumnIndex("des")));
                model.setName(cursor.getString(cursor.getColumnIndex("name")));
                model.setType(cursor.getString(cursor.getColumnIndex("type")));
                list.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }

    /***
     * 静图数据
     */


    public static List<String> queryDataJingStr(String str) {
        SQLdm dm = new SQLdm();
        SQLiteDatabase db = dm.openDatabase(App.getContext());
        // Wrapping the input in % makes LIKE match any tags value that contains str anywhere. An
        // empty str matches every non-null tags value, and any % or _ inside str also acts as a
        // wildcard.
        String[] selectionArgs = {"%" + str + "%"};
        Cursor cursor = db.rawQuery("select * from staticmodel where tags like ?", selectionArgs);
        List<String> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                // Only the bigpicture column is collected, so the list holds image values in the
                // query's row order.
                list.add(cursor.getString(cursor.getColumnIndex("bigpicture")));

            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }


    public static List<DataModel> queryDataJing(String str) {
        SQLdm dm = new SQLdm();
        SQLiteDatabase db = dm.openDatabase(App.getContext());
        String[] selectionArgs = {"%" + str + "%"};
        // Applies the same contains match as queryDataJingStr, then skips the first 10 matches and
        // returns at most 15. Fewer than 11 matches gives an empty list.
        Cursor cursor = db.rawQuery("select * from staticmodel where tags like ? limit 10,15", selectionArgs);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel model = new DataModel();
                // The tags text is stored as the title and type2 as the type, so callers see the
                // matched tags as each item's title.
                model.setTitle(cursor.getString(cursor.getColumnIndex("tags")));
                model.setImg(cursor.getString(cursor.getColumnIndex("bigpicture")));
                model.setType(cursor.getString(cursor.getColumnIndex("type2")));
                list.add(model);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }

}
