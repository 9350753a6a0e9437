package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the device diagnostics are collected on. */
class CoroutineDispatchers(@JvmField val io: CoroutineDispatcher = Dispatchers.IO)
