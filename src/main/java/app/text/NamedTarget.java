/*
 * A named object that is notified with a Database when something changes.
 */
package app.text;

import app.sqlite.Database;

public interface NamedTarget {

    public String getName();

    public void onChanged(Database database);
}
