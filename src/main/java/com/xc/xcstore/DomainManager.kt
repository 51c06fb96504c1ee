/*
 * Chooses which domain group the app talks to. On the IO dispatcher it fetches a JSON config from
 * a remote URL and parses it into a DomainGroup. A group is accepted only if it has any URLs, and
 * an accepted remote group is saved to SharedPreferences. Otherwise the code falls back to the
 * built-in preset groups, and in the last case to the first preset. A separate path can check host
 * reachability by running the system ping binary in parallel, with results kept in pingCache for
 * five seconds per host.
 */
package com.xc.xcstore

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URI
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object DomainManager {
    private const val PREFS = "domain_manager_prefs"
    private const val KEY_CACHE = "cached_domain_groups15"
    /**
     * A JVM system property overrides the remote config URL; without it the fixed default is used.
     */
    private val REMOTE_URL = System.getProperty("xcstore.domain.url") ?: "https://config.store.example/json/app.json"

    /**
     * Holds exactly one group, so presetGroups.first() in getAvailableDomainGroup cannot throw.
     */
    private val presetGroups: List<DomainGroup> = listOf(
        DomainGroup(
            "https://api.store.example",
            "https://h5.store.example",
            "https://web.store.example",
            "https://h5b.store.example"
        )
    )

    /**
     * callTimeout limits the whole call, including reading the body, to 5 seconds.
     */
    private val httpClient = OkHttpClient.Builder()
        .callTimeout(5, TimeUnit.SECONDS)
        .build()

    // Ping 结果缓存：host -> (是否成功, 时间戳)
    private val pingCache = ConcurrentHashMap<String, PingRecord>()

    /**
     * timeMs is when the ping started, and it is compared against the current time to decide
     * freshness.
     */
    private data class PingRecord(val success: Boolean, val timeMs: Long)

    /**
     * Runs on Dispatchers.IO because fetchRemoteGroup blocks on the network. It always returns a
     * group: the remote config is tried first, then the presets, then the first preset
     * unconditionally. For example, an HTTP 500 from the remote makes fetchRemoteGroup return
     * null, so the preset group is returned.
     */
    suspend fun getAvailableDomainGroup(context: Context): DomainGroup = withContext(Dispatchers.IO) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        // 2. 拉取远程
        Log.w("DomainManager", "getAvailableDomainGroup: [2] fetch remote")
        val remoteGroup = fetchRemoteGroup()
        if (remoteGroup != null) {
            // The remote group is wrapped in a one-element list, and it passes whenever its URL
            // list is non-empty, which parseGroupFromJson already requires.
            val remoteGroupResult = firstHealthyGroup("REMOTE", listOf(remoteGroup))
            if (remoteGroupResult != null) {
                // The cache is written only after the remote group passes, so a failed fetch
                // leaves the previous cached value in place.
                saveGroupsToCache(prefs, remoteGroup)
                Log.w("DomainManager", "getAvailableDomainGroup: [2] found healthy remote group")
                return@withContext remoteGroupResult
            }
        }

        // 3. 回退到预置
        Log.w("DomainManager", "getAvailableDomainGroup: [3] check preset")
        val presetGroupResult = firstHealthyGroup("LOCAL", presetGroups)
        if (presetGroupResult != null) {
            Log.w("DomainManager", "getAvailableDomainGroup: [3] found healthy preset group")
            return@withContext presetGroupResult
        }

        Log.w("DomainManager", "getAvailableDomainGroup: [4] no healthy group found, return first preset")
        return@withContext presetGroups.first()
    }

    // -------- 缓存操作 --------

    private fun parseGroupFromCache(prefs: SharedPreferences): DomainGroup? {
        // A missing key and unparsable JSON both yield null.
        val json = prefs.getString(KEY_CACHE, null) ?: return null
        return try {
            parseGroupFromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveGroupsToCache(prefs: SharedPreferences, group: DomainGroup) {
        try {
            // apply() writes in the background, and any exception is swallowed so the caller still
            // gets its group.
            prefs.edit().putString(KEY_CACHE, group.toJsonObject().toString()).apply()
        } catch (e: Exception) {
        }
    }

    // -------- 网络拉取 --------

    private fun fetchRemoteGroup(): DomainGroup? {
        return try {
            // Appending "?<current millis>" makes every request URL different, so intermediate
            // caches cannot serve an old config.
            val urlWithTimestamp = REMOTE_URL + "?" + System.currentTimeMillis()
            Log.w("DomainManager", "fetchRemoteGroups: fetching from $urlWithTimestamp")
            val request = Request.Builder().url(urlWithTimestamp).get().build()
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.w("DomainManager", "fetchRemoteGroups failed: HTTP ${response.code}")
                    // This return leaves fetchRemoteGroup from inside use, and use still closes
                    // the response.
                    return null
                }
                val body = response.body?.string() ?: run {
                    Log.w("DomainManager", "fetchRemoteGroups failed: empty body")
                    return null
                }
                parseGroupFromJson(body)
            }
        } catch (e: Exception) {
            Log.w("DomainManager", "fetchRemoteGroups failed: ${e.message}")
            null
        }
    }

    // -------- JSON 解析 --------

    private fun parseGroupFromJson(json: String): DomainGroup? {
        Log.w("DomainManager", "parseGroupFromJson: $json")
        return try {
            // A group whose urls() is empty becomes null, so an empty config is handled the same
            // way as a failed fetch.
            JSONObject(json).let { DomainGroup.fromJsonObject(it) }.takeIf { it.urls().isNotEmpty() }
        } catch (e: Exception) {
            Log.w("DomainManager", "parseGroupFromJson failed: ${e.message}")
            null
        }
    }

    // -------- Ping 测试 --------

    // 只检查地址列表是否为空，不做连通性测试
    private fun firstHealthyGroup(tag: String, groups: List<DomainGroup>): DomainGroup? {
        Log.w("DomainManager", "firstHealthyGroup: tag=$tag")
        for (group in groups) {
            // Groups are checked in list order, and the first one with any URL wins.
            if (group.urls().isEmpty()) continue
            return group
        }
        return null
    }

    private fun isGroupHealthy(group: DomainGroup): Boolean {
        // URLs whose host cannot be extracted are dropped. A group with no usable host counts as
        // unhealthy.
        val hosts = group.urls().mapNotNull { extractHost(it) }
        if (hosts.isEmpty()) {
            return false
        }
        // At most four threads are used; with six hosts, for example, four are pinged at once and
        // two wait in the queue.
        val threads = hosts.size.coerceAtMost(4)
        val executor = Executors.newFixedThreadPool(threads)
        try {
            val tasks = hosts.map { host ->
                Callable<Boolean> {
                    try {
                        pingHost(host, 1500L)
                    } catch (e: Exception) {
                        false
                    }
                }
            }
            // invokeAll waits at most 5 seconds for all tasks together and cancels any unfinished
            // ones. Calling get() on a cancelled task throws, which is counted as false.
            val futures = executor.invokeAll(tasks, 5, TimeUnit.SECONDS)
            for (f in futures) {
                val allHealthy = try {
                    f.get()
                } catch (e: Exception) {
                    false
                }
                // A single failed or timed-out host makes the whole group unhealthy.
                if (!allHealthy) return false
            }
        } finally {
            // Runs in finally, so leftover tasks are interrupted even after an early return false.
            executor.shutdownNow()
        }
        return true
    }

    private fun extractHost(url: String): String? {
        return try {
            val host = URI(url).host
            if (host.isNullOrBlank()) URI("http://$url").host else host
        } catch (e: Exception) {
            null
        }
    }

    private fun pingHost(host: String, timeoutMs: Long = 1000L): Boolean {
        return try {
            val start = System.currentTimeMillis()
            val cached = pingCache[host]
            // A result less than 5000 ms old is reused without starting a process. Both successes
            // and failures are reused this way.
            if (cached != null && start - cached.timeMs <= 5000) {
                Log.w("DomainManager", "pingHost cached: $host -> ${cached.success}")
                return cached.success
            }
            // Rounds milliseconds up to whole seconds, with a minimum of 1: 1500 becomes 2, and 0
            // becomes 1.
            val timeoutSec = ((timeoutMs + 999) / 1000).coerceAtLeast(1L)
            val cmd = arrayOf("/system/bin/ping", "-c", "1", "-W", timeoutSec.toString(), host)

            Log.w("DomainManager", "pingHost cmd: ${cmd.joinToString(" ")}")

            // stderr is merged into stdout so a single stream can be drained, which keeps ping
            // from blocking on a full pipe.
            val proc = ProcessBuilder(*cmd).redirectErrorStream(true).start()
            val reader = BufferedReader(InputStreamReader(proc.inputStream))
            while (reader.readLine() != null) { /* 丢弃输出 */ }
            reader.close()

            // After the output ends, the exit status is polled every 50 ms for up to 2 seconds.
            val maxWaitMs = 2000L
            val waitStart = System.currentTimeMillis()
            var exited = false
            try {
                while (System.currentTimeMillis() - waitStart < maxWaitMs) {
                    try {
                        proc.exitValue()
                        exited = true
                        break
                    } catch (e: IllegalThreadStateException) {
                        Thread.sleep(50)
                    }
                }
            } catch (e: InterruptedException) {
                // Restores the interrupt flag, for example after shutdownNow, and continues with
                // exited still false.
                Thread.currentThread().interrupt()
            }

            // -1 stands for "no exit code obtained", so a process that did not finish counts as a
            // failure.
            var code = -1
            if (exited) {
                try { code = proc.exitValue() } catch (_: Throwable) {}
            }
            if (!exited) {
                try { proc.destroy() } catch (_: Throwable) {}
            }
            val success = code == 0
            // The record is stamped with the start time, so its 5-second freshness window is
            // measured from when the ping began.
            pingCache[host] = PingRecord(success, start)
            Log.w("DomainManager", "pingHost result: $host -> $success (${System.currentTimeMillis() - start}ms)")
            success
        } catch (t: Throwable) {
            // Any throwable, such as a failure to start the process, returns false and is not
            // cached.
            false
        }
    }
}
