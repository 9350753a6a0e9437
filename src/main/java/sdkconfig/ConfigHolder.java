/*
 * Holds an enabled flag; the Y_2 argument is null-checked through getClass and not kept.
 */
package sdkconfig;

import com.google.android.gms.internal.measurement.Y_2;

public final class ConfigHolder {
    public final boolean enabled;

    public ConfigHolder(boolean enabled, Y_2 y) {
        this.enabled = enabled;
        y.getClass();
    }
}
