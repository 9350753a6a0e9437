/*
 * Declares how a DatabaseConnection is produced from a CustomTabsIntentBuilder.
 */
package app.text;

public interface ConnectionFactory {

    public DatabaseConnection createConnection(CustomTabsIntentBuilder customTabsIntent);
}
