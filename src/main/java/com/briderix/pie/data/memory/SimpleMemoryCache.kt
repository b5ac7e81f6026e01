/*
 * Injectable singleton MemoryCache parameterized with String, so every injection point shares one
 * instance.
 */
package com.briderix.pie.data.memory

import com.briderix.arch.data.MemoryCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SimpleMemoryCache @Inject constructor() : MemoryCache<String>()
