/*
 * Worker threads are daemons, so they do not keep the process alive, and are numbered from 1 by a
 * shared counter.
 */
package tech.obnevik.library.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import tech.obnevik.library.util.MainHandler

/**
 * Background thread pool. A Callable runs onBackground on a worker and onCompleted on the main
 * thread.
 */
object RExecutor {
    private val threadCount = AtomicInteger()

    /**
     * Pool size is the processor count, never below two: 1 core gives 2 threads, 8 cores give 8.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors().coerceAtLeast(2)) { runnable ->
        Thread(runnable, "RExecutor-" + threadCount.incrementAndGet()).apply { isDaemon = true }
    }

    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    abstract class Callable<T> : Runnable {
        override fun run() {
            val result = onBackground()
            // If onBackground throws, nothing is posted and onCompleted is not called.
            MainHandler.post { onCompleted(result) }
        }

        abstract fun onBackground(): T

        abstract fun onCompleted(result: T)
    }
}
