// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (androidx.sqlite is not served here), a type only.
package app.sqlite;

public interface Database {
}
