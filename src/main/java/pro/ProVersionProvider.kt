package pro

import org.koin.dsl.module

/** The about screen's pro-version source; the screen takes it from Koin and calls none of its members. */
class ProVersionProvider

val proVersionModule = module { single { ProVersionProvider() } }
