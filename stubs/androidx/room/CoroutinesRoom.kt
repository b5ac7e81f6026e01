/*
 * Stand-in for androidx.room.CoroutinesRoom of room-ktx, which the registry here serves only at a
 * Room version that this build can't use: runs a DAO call off the caller's thread.
 */
package androidx.room

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            // Unlike Room, switches threads even when already inside an open transaction.
            val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
            return withContext(executor.asCoroutineDispatcher()) {
                if (inTransaction) db.runInTransaction(callable) else callable.call()
            }
        }
    }
}
