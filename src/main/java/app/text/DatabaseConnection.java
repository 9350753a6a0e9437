/*
 * A closeable connection that exposes a Database and a write-ahead logging switch.
 */
package app.text;

import app.sqlite.Database;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {

    public void setWriteAheadLoggingEnabled(boolean enabled);

    public Database getDatabase();
}
