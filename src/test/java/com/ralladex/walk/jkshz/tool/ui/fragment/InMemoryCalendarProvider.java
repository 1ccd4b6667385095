/*
 * Holds the three calendar tables in a SQLite database that lives only as long as the provider: it
 * is made in onCreate and closed in shutdown. Every query, insert, update and delete first checks
 * the caller's permission. Each then maps the URI's first path segment to a table name and passes
 * the remaining arguments straight to SQLite. rows reads a table without those checks.
 */
package com.ralladex.walk.jkshz.tool.ui.fragment;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

/**
 * The phone's calendar provider, which the host gives the app: CalendarContract's Calendars,
 * Events and Reminders tables in an in-memory database. Like the phone's, it needs READ_CALENDAR
 * to read and WRITE_CALENDAR to write, lets only a sync adapter add calendars, and drops an
 * event's reminders with the event.
 */
public class InMemoryCalendarProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, empty for each new provider.
        db = SQLiteDatabase.create(null);
        // Columns declared without a type keep whatever values the app sends, as SQLite stores
        // them unconverted.
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name, account_name, account_type,"
                + " ownerAccount, calendar_displayName, calendar_color INTEGER, calendar_access_level INTEGER,"
                + " calendar_timezone, visible INTEGER, sync_events INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title, description,"
                + " dtstart INTEGER, dtend INTEGER, hasAlarm INTEGER, eventTimezone)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, minutes INTEGER,"
                + " method INTEGER)");
        // The trigger runs for each deleted event row, so deleting events through any selection
        // also drops their reminders.
        db.execSQL("CREATE TRIGGER event_reminders AFTER DELETE ON events"
                + " BEGIN DELETE FROM reminders WHERE event_id = old._id; END");
        return true;
    }

    /** What the host sees in a table, whatever the app's permissions. */
    public Cursor rows(String table) {
        return db.query(table, null, null, null, null, null, "_id");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        require(Manifest.permission.READ_CALENDAR);
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        require(Manifest.permission.WRITE_CALENDAR);
        // Only the exact string "true" in the sync-adapter query parameter allows a calendar
        // insert. Events and reminders need no such flag.
        if (table(uri).equals("calendars") && !"true".equals(uri.getQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER))) {
            throw new IllegalArgumentException("only a sync adapter may add a calendar");
        }
        // insertOrThrow raises an SQLException on failure instead of returning -1. The new row id
        // is appended to the URI; for example, event id 3 gives the events URI ending in /3.
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        require(Manifest.permission.WRITE_CALENDAR);
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        require(Manifest.permission.WRITE_CALENDAR);
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public void shutdown() {
        db.close();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static String table(Uri uri) {
        // CalendarContract's content URIs end in calendars, events or reminders, which match the
        // table names. When an id is appended to a URI, only the first segment is read.
        return uri.getPathSegments().get(0);
    }

    private void require(String permission) {
        // The check runs against the provider's context, so the permissions granted to the
        // application in the test decide the result.
        if (getContext().checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: requires " + permission);
        }
    }
}
