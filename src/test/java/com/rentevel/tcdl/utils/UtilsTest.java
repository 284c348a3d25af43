/*
 * Checks the file helpers: UriUtil turning URIs of each scheme into paths, and UMeng.getFiles
 * gathering files from a directory tree. A small content provider registered under the media
 * authority answers the lookups.
 */
package com.rentevel.tcdl.utils;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.rentevel.tcdl.umeng.UMeng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /** Stands for the host's media provider: row 42 holds /sdcard/DCIM/42.jpg, no other row exists. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A query with selection arguments takes its id from the first argument, otherwise
            // from the URI's last path segment; for …/media/42 that id is 42.
            String id = args != null ? args[0] : uri.getLastPathSegment();
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            // Only id 42 yields a row; any other id returns an empty cursor that has just the DATA
            // column.
            if ("42".equals(id)) {
                cursor.addRow(new Object[] {"/sdcard/DCIM/42.jpg"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void registerMediaProvider() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @Test
    public void convertUriToPathByScheme() {
        assertEquals("/sdcard/a.png", UriUtil.convertUriToPath(context, Uri.parse("file:///sdcard/a.png")));
        // A bare path without a scheme comes back unchanged, and so does the http URL below.
        assertEquals("/sdcard/a.png", UriUtil.convertUriToPath(context, Uri.parse("/sdcard/a.png")));
        assertEquals("http://game.example/a.png", UriUtil.convertUriToPath(context, Uri.parse("http://game.example/a.png")));
        assertEquals("/sdcard/DCIM/42.jpg", UriUtil.convertUriToPath(context, Uri.parse("content://media/external/images/media/42")));
        // The last segment here is image:42, which the provider never matches, so this result
        // means the id after the colon reached it as a selection argument.
        assertEquals("/sdcard/DCIM/42.jpg", UriUtil.convertUriToPath(context, Uri.parse("content://media/external/documents/image:42")));
        assertNull(UriUtil.convertUriToPath(context, null));
    }

    @Test
    public void getImagePathReadsTheFirstRow() {
        assertEquals("/sdcard/DCIM/42.jpg", UriUtil.getImagePath(context, Uri.parse("content://media/external/images/media/42"), null));
        // Id 7 gives an empty cursor, so there is no first row and the result is null.
        assertNull(UriUtil.getImagePath(context, Uri.parse("content://media/external/images/media/7"), null));
    }

    @Test
    public void getFilesListsNestedFiles() throws Exception {
        File root = new File(context.getFilesDir(), "game");
        File nested = new File(root, "res/img");
        assertTrue(nested.mkdirs());
        File top = new File(root, "main.js");
        File deep = new File(nested, "a.png");
        assertTrue(top.createNewFile() && deep.createNewFile());

        // getFiles walks down into res/img and collects only files: the tree holds two files and
        // two directories, and just the two files come back.
        List<File> files = UMeng.getFiles(root.getPath(), new ArrayList<>());
        assertEquals(2, files.size());
        assertTrue(files.contains(top) && files.contains(deep));
        // A path naming a file rather than a directory adds nothing to the list.
        assertTrue(UMeng.getFiles(top.getPath(), new ArrayList<>()).isEmpty());
    }
}
