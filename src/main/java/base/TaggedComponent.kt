package base

/** A screen with a log tag that can apply the app's stored locale again. */
interface TaggedComponent {
    /**
     * TAG is a property, so Java callers read it through getTAG().
     */
    val TAG: String

    fun reapplyLocale()
}
