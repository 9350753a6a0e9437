package analytics;

/** A screen reported to analytics; name is its screen_name. */
public final class Screen {
    public static final Screen HOME = new Screen("home");
    public static final Screen SETTINGS = new Screen("settings");
    public static final Screen ABOUT = new Screen("about");

    public final String name;

    /**
     * The constructor is private, so only the three constants above exist and screens compare by
     * identity.
     */
    private Screen(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
