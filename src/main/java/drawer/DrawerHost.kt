package drawer

/** A screen that hosts the navigation drawer. */
interface DrawerHost
