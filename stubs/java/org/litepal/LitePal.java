// Stand-in for LitePal (org.litepal), which no registry serves; it is not that library, only the
// part of it this app uses, storing models in SQLite through the platform's SQLiteDatabase.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;

/**
 * Entry point: {@link #initialize(Context)} once from the Application, then models extending
 * {@link org.litepal.crud.LitePalSupport} save themselves. The database is named by
 * {@code <dbname value="..."/>} in assets/litepal.xml, as with LitePal, or "litepal" without it.
 */
public final class LitePal {
    private static final String DEFAULT_DB_NAME = "litepal";
    private static Context context;
    private static SQLiteDatabase database;

    private LitePal() {
    }

    /** Keeps the application context the database is opened with. */
    public static synchronized void initialize(Context appContext) {
        Context app = appContext.getApplicationContext() != null
                ? appContext.getApplicationContext() : appContext;
        if (app != context && database != null) {
            // A new application instance opens its own database.
            database.close();
            database = null;
        }
        context = app;
    }

    /** The app's LitePal database, opened (and created) on first use. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (database == null || !database.isOpen()) {
            String name = readDbName();
            if (!name.endsWith(".db")) {
                name = name + ".db";
            }
            database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    /** The dbname of assets/litepal.xml, or the default name when there is none. */
    private static String readDbName() {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    String value = parser.getAttributeValue(null, "value");
                    if (value != null && value.trim().length() > 0) {
                        return value.trim();
                    }
                }
            }
        } catch (Exception noConfig) {
            // No (readable) litepal.xml: the default name is used.
        }
        return DEFAULT_DB_NAME;
    }
}
