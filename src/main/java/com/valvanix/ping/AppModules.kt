package com.valvanix.ping

import analytics.analyticsModule
import org.koin.core.module.Module

/** Every Koin module that App starts. */
object AppModules {
    val all: List<Module> = listOf(
        analyticsModule,
    )
}
