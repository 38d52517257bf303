/*
 * Implements several unrelated callback interfaces plus two helper functions, all working on the
 * one untyped field. Each method casts that field to the type its role needs, so an instance
 * serves only the role matching the object it holds, and other methods throw on the cast. The
 * Retrofit path resumes a suspended coroutine in one of three ways. A successful non-null body
 * resumes it with a value. A null body or an HTTP error resumes it with an exception, and a
 * transport failure passes the thrown error on.
 */
package app.telemetry

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import androidx.collection.ArrayMap
import appinfo.AppInfo
import com.google.android.gms.internal.measurement.A0_2
import com.google.firebase.crashlytics.internal.common.G_2
import com.google.firebase.crashlytics.internal.common.g_2
import com.google.firebase.crashlytics.internal.common.q_2
import components.InstanceContainer
import components.InstanceFactory
import config.CombinedContinuation
import config.RemoteConfig
import endpoints.EndpointSet
import endpoints.PrimaryEndpoint
import endpoints.SecondaryEndpoint
import eventstore.EventStore
import instances.SharedInstance
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import tasks.Task
import tasks.TaskContinuation
import tasks.Tasks
import uploads.UploadConfig

// One shared callback type; the held object decides which role is used.
class TagClickListener(
    @JvmField
    var lifecycleProvider: Any?
) : EventStore.DispatchOptions, TaskContinuation, Callback<Any?>, InstanceFactory {

    /**
     * Leaves the field null. Every cast below is to a non-null type, so each method throws until
     * the field is assigned.
     */
    constructor() : this(null)

    /**
     * Returns the held object itself, so every call yields the same instance whatever container is
     * passed.
     */
    override fun create(container: InstanceContainer): Any = lifecycleProvider as SharedInstance

    // Groups the (name, value) rows of the cursor by their id into the held map.
    override fun apply(input: Any?): Any? {
        // Expects column 0 as the id, column 1 as the name and column 2 as the value. The cursor
        // is neither rewound nor closed here.
        val cursor = input as Cursor
        val tagsById = lifecycleProvider as HashMap<Long, MutableSet<EventStore.Tag>>
        while (cursor.moveToNext()) {
            val id: Long = cursor.getLong(0)
            var tagList: MutableSet<EventStore.Tag>? =
                    tagsById[id]
            // The first row seen for an id creates its set. For example, rows (7,a,x) and (7,b,y)
            // leave the map as {7: {Tag(a,x), Tag(b,y)}}.
            if (tagList == null) {
                tagList = HashSet()
                tagsById[id] = tagList
            }
            val name = cursor.getString(1)
            val value = cursor.getString(2)
            tagList.add(EventStore.Tag(name,value))
        }
        // The result is delivered only through the mutated map.
        return null
    }

    override fun onResponse(call: Call<Any?>, risponse: Response<Any?>) {
        when {
            // Success means a 2xx status on the raw OkHttp response.
            risponse.raw().isSuccessful -> {
                val continuation = lifecycleProvider as CancellableContinuation<Any?>
                if (risponse.body() != null) {
                    val it : Any? = risponse.body()
                    continuation.resume(it)
                } else {
                    val omsg = StringBuilder()
                    val request = call.request()
                    val tag = Invocation::class.java
                    val taggedInvocation : Invocation? = request.tag(tag)
                    // A request with no Invocation tag makes this throw out of onResponse, and the
                    // continuation is not resumed.
                    val invocation = taggedInvocation ?: throw KotlinNullPointerException()
                    val method = invocation.method()
                    // Builds a message naming the interface method, such as "Response from
                    // Api.getUser was null but ...".
                    omsg.append("Response from ").append(method.declaringClass.name)
                            .append('.').append(method.name)
                            .append(" was null but response body type was declared as non-null")
                    continuation.resumeWithException(KotlinNullPointerException(omsg.toString()))
                }
            }
            else -> {
                (lifecycleProvider as CancellableContinuation<Any?>).resumeWithException(HttpException(risponse))
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (lifecycleProvider as CancellableContinuation<Any?>).resumeWithException(t)
    }

    fun buildUploadConfig(appInfo: AppInfo): UploadConfig {
        val appId = appInfo.appId
        val common = lifecycleProvider as q_2
        val context: Context = common.a
        val resId = g_2.j(context, "com.crashlytics.ApiEndpoint", "string")
        // Falls back to an empty endpoint when the resource is not defined.
        val endpoint = if (resId > 0) context.getString(resId) else ""
        val requestFactory = common.f
        // Both endpoints share one base URL string and request factory. The primary endpoint is
        // keyed by app id, the secondary by app details.
        val primary = PrimaryEndpoint(endpoint, appId, requestFactory)
        val secondary = SecondaryEndpoint(endpoint, appInfo.appDetails, requestFactory)
        val endpoints = EndpointSet(primary, secondary)
        val installId = common.i.a
        val state = G_2.getState(appInfo)
        val appName = appInfo.appName
        return UploadConfig(appName, installId, state, common.l, endpoints, common.m)
    }

    // Reads all key/value rows from the content provider into a map.
    fun queryValues(): Any {
        val loader = lifecycleProvider as A0_2
        val resolver: ContentResolver = loader.a
        val projection = A0_2.h
        // A null cursor from the provider is treated like an empty result.
        val cursor = resolver.query(loader.b, projection, null, null, null) ?: return Collections.EMPTY_MAP
        return try {
            val count = cursor.count
            if (count == 0) {
                return Collections.EMPTY_MAP
            }
            // Up to 256 rows use a compact ArrayMap. Larger results use a HashMap with load factor
            // 1.0, which holds count entries without resizing; for example, 300 rows get a
            // 512-slot table.
            val map: MutableMap<String?, String?> = if (count <= 256) ArrayMap(count) else HashMap(count, 1.0f)
            while (cursor.moveToNext()) {
                // A repeated key keeps the value from the last row that has it.
                map[cursor.getString(0)] = cursor.getString(1)
            }
            map
        } finally {
            // Runs on every path, including the early empty return.
            cursor.close()
        }
    }

    /**
     * The argument is ignored. Both cache reads are started, and CombinedContinuation runs on the
     * config's executor only once both tasks have finished.
     */
    override fun then(o: Any?): Task<*> {
        val remoteConfig = lifecycleProvider as RemoteConfig
        val primaryTask = remoteConfig.primaryCache.get()
        val secondaryTask = remoteConfig.secondaryCache.get()
        return Tasks.whenAll(primaryTask, secondaryTask)
                .continueWithTask(remoteConfig.executor, CombinedContinuation(remoteConfig, primaryTask, secondaryTask))
    }

}
