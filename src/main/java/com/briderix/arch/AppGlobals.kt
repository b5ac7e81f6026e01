/*
 * Holds process-wide values that init fills in once: the app context, a debug flag, and the
 * process name and id. It also holds shared regex instances, built lazily on first use, and a
 * shared id counter. Reading appContext before init throws UninitializedPropertyAccessException.
 */
@file:JvmName("AppGlobals")

package com.briderix.arch

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger

private var debuggable : Boolean = false
var processName : String = "android"
  private set
private var processId : Int = 0
val isDebuggable: Boolean get() = debuggable
fun isDebug(): Boolean = debuggable
lateinit var appContext : Context
  private set

/**
 * Must run before anything reads appContext. Until it runs, processName stays "android" and the
 * debug flag stays false.
 */
fun init(__appContext: Context, __debuggable : Boolean, __appProcessName : String, __processId: Int) {
  appContext = __appContext
  debuggable = __debuggable
  processName = __appProcessName
  processId = __processId
}

private val underscoreRegex : Regex by lazy { Regex("_") }
private val dotRegex : Regex by lazy { Regex(".") }
private val colonRegex : Regex by lazy { Regex(":") }
val commaRegex : Regex by lazy { Regex(",") }
val spaceRegex : Regex by lazy { Regex(" ") }
private val hashRegex : Regex by lazy { Regex("#") }
private val atRegex : Regex by lazy { Regex("@") }
val pipeRegex : Regex by lazy { Regex("\\|") }
private val dollarRegex : Regex by lazy { Regex("$") }
val idCounter : AtomicInteger by lazy { AtomicInteger(0)  }

/**
 * The counter starts at 0 and incrementAndGet returns the new value, so the first id is 1. Ids are
 * unique across threads within one process.
 */
fun nextId() : Int = idCounter.incrementAndGet()

/** A serial number for a request: the current time in milliseconds followed by four random digits. */
fun generateNumber(): String =
  System.currentTimeMillis().toString() + (1000 + java.util.Random().nextInt(9000)).toString()
