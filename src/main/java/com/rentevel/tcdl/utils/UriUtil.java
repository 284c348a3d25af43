/*
 * Turns a Uri into a path string. convertUriToPath returns the path for file or schemeless URIs
 * and the whole string for http or https. For content URIs it queries the DATA column, then falls
 * back to a lookup of the MediaStore external images table by id. getImagePath reads the DATA
 * column of the first row matching a selection. Unknown schemes and lookups that find nothing
 * yield null.
 */
package com.rentevel.tcdl.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

public class UriUtil {



    //根据uri获取图片path
    public static String convertUriToPath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        String path = null;
        // An empty or missing scheme counts as a file, so a Uri parsed from "/sdcard/a.jpg"
        // returns "/sdcard/a.jpg".
        if (TextUtils.isEmpty(scheme) || "file".equals(scheme)) {//普通文件type
            return uri.getPath();
        } else if ("http".equals(scheme) || "https".equals(scheme)) {        //网络uri type
            return uri.toString();
        } else if ("content".equals(scheme)) {// content 类型的 Uri
            // With DATA as the only projected column, index 0 in the cursor is the path.
            String[] projection = {MediaStore.MediaColumns.DATA};
            Cursor cursor = null;
            try {
                // Any exception here is swallowed, leaving path null so the fallback lookup below
                // runs.
                cursor = context.getContentResolver().query(
                        uri, projection, null, null, null);
                if (null != cursor) {
                    //如果不为空，将游标移到第一个元素
                    if (cursor.moveToFirst()) {
                        //contant类型的Uri获取图片地址
                        path = cursor.getString(0);
                    }
                    cursor.close();
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                    }
                }
            }
            // 如果cursor获得的图片地址为空，将uri进行解析
            if (TextUtils.isEmpty(path)) {
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    String uriPath = uri.getLastPathSegment();
                    // On KitKat or later a segment such as "image:42" yields id "42"; a segment
                    // without a colon, such as "42", is used whole. Any exception in this block,
                    // including one from the split, leaves path null.
                    String id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !TextUtils.isEmpty(uriPath) && uriPath.contains(":") ? uriPath.split(":")[1] : uriPath;
                    String[] selectionArgs = {id};
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_id= ?", selectionArgs, null);
                    //将游标移到第一个元素
                    if (cursor.moveToFirst()) {
                        //contant类型的Uri获取图片地址
                        path = cursor.getString(0);
                    }
                } catch (Exception e) {
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        // Null for schemes other than file, http, https or content, and for content URIs when both
        // lookups fail.
        return path;
    }

    /**
     * The selection is passed with no arguments, so it must be a complete clause. Query exceptions
     * are not caught and reach the caller, but the cursor is still closed by the finally block.
     */
    public static String getImagePath(Context context, Uri uri, String selection) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }
}
