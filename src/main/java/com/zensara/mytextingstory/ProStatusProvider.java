/*
 * Exposes the user's pro status to other apps as a read-only content provider. A query on the
 * status path returns one row of three 0/1 integer columns, built from a ProStatus object obtained
 * from proStateLazy$delegate. Insert, update and delete change nothing, and getType gives a
 * single-item MIME type for the same path.
 */
package com.zensara.mytextingstory;

import billing.ProStatus;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import a.a_2;

import b7.c_2;
import b7.e_2;

import inject.ProStateInitializer;

import source.ProStatusSource;

import p7.h;

import products.ProEntitlement;

public final class ProStatusProvider extends ContentProvider implements ProStatusSource {

    private static final String AUTHORITY = "com.zensara.zensara.prostatus";
    private static final String PATH_STATUS = "status";
    public static final String COLUMN_HAS_PRO = "has_pro";
    public static final String COLUMN_IS_LIFETIME = "is_lifetime";
    public static final String COLUMN_IS_STORYTELLER = "is_storyteller";

    private static final int CODE_STATUS = 1;
    /**
     * Matches only AUTHORITY plus "status" to CODE_STATUS; every other URI yields NO_MATCH (-1),
     * which query and getType treat as unknown.
     */
    public final UriMatcher uriMatcher;

    {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(ProStatusProvider.AUTHORITY, ProStatusProvider.PATH_STATUS, CODE_STATUS);
    }

    public final Object proStateLazy$delegate = a_2.W(
            e_2.SYNCHRONIZED,
            new ProStateInitializer(0)
    );

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder
    ) {
        h.f(uri, "uri");

        // Only the companion app may read the pro status
        String callingPackage = getCallingPackage();
        // The caller's package name must begin with this prefix. A null calling package gets null
        // instead of a cursor, as does any other package.
        if (callingPackage == null || !callingPackage.startsWith("com.zensara.realisticchats")) {
            return null;
        }

        if (uriMatcher.match(uri) != CODE_STATUS) {
            return null;
        }

        // Column order must follow the row array below, because addRow assigns values by position.
        MatrixCursor cursor = new MatrixCursor(new String[]{
                COLUMN_HAS_PRO,
                COLUMN_IS_LIFETIME,
                COLUMN_IS_STORYTELLER
        });

        ProStatus proState = (ProStatus) ((c_2) proStateLazy$delegate).getValue();

        // Each flag becomes 1 or 0. For example, an active Storyteller entitlement without ProPack
        // gives is_lifetime 0 and is_storyteller 1. has_pro comes from hasPro itself, not from
        // these two checks.
        Integer[] row = new Integer[]{
                proState.hasPro() ? 1 : 0,
                proState.entitlements.isActive(ProEntitlement.ProPack) ? 1 : 0,
                proState.entitlements.isActive(ProEntitlement.Storyteller) ? 1 : 0
        };

        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        h.f(uri, "uri");
        if (uriMatcher.match(uri) == CODE_STATUS) {
            // For the status URI this gives "vnd.android.cursor.item/vnd." followed by the
            // authority and ".status".
            return "vnd.android.cursor.item/vnd." + AUTHORITY + "." + PATH_STATUS;
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        h.f(uri, "uri");
        // Null reports that no row was inserted.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        h.f(uri, "uri");
        // Always reports zero rows deleted.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        h.f(uri, "uri");
        // Always reports zero rows updated.
        return 0;
    }

}
