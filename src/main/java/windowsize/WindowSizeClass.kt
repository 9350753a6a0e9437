package windowsize

/** A window dimension's size bucket; [label] is the value reported to analytics. */
enum class WindowSizeClass(val label: String) {
    /**
     * The reported labels are fixed strings; renaming a constant leaves them unchanged.
     */
    ExtraSmall("xsmall"),
    Small("small"),
    Medium("medium"),
    Large("large"),
    ExtraLarge("xlarge"),
}
