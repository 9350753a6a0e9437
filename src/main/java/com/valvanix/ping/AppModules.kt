package com.valvanix.ping

import org.koin.core.module.Module

/** Every Koin module that App starts. */
object AppModules {
    val all: List<Module> = listOf(
        com.valvanix.android.lib.kore.diagnostics.diagnosticsModule,
    )
}
