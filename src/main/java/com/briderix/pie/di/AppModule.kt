/*
 * Builds the app's networking and storage singletons for Dagger. A trust manager is loaded into an
 * SSL context, and both feed one shared OkHttpClient. That client and a Moshi instance build the
 * Retrofit instance, whose base URL comes from SharedPreferences, and Retrofit then yields
 * DataService. Moshi also backs the disk cache, while the Application binding feeds
 * SharedPreferences and the Room database.
 */
package com.briderix.pie.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.briderix.arch.isDebuggable
import com.briderix.arch.data.DiskCache
import com.briderix.pie.BuildConfig
import com.briderix.pie.MyApp
import com.briderix.pie.data.db.AppDatabase
import com.briderix.pie.data.disk.appHttpDir
import com.briderix.pie.data.http.ApiNameInterceptor
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.EmptyAdapterFactory
import com.briderix.pie.data.http.NullToEmptyListJsonAdapter
import com.briderix.pie.data.http.RewriteConnectHeaderInterceptor
import com.briderix.pie.data.http.WarnIfSlowInterceptor
import com.briderix.pie.ui.CdnSelector2
import com.briderix.pie.utils.tools.DateUtils
import com.briderix.repo.RepoFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.io.File
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.internal.io.FileSystem
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.LoggingEventListener
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 注入module
 */
@Module
class AppModule {

    /**
     * Unscoped, so each injection gets a new instance, but the singleton client is built only once
     * with one of them.
     */
    @Provides
    fun provideX509TrustManager(): X509TrustManager = DefaultTrustManager()

    /**
     * Unscoped, so each injection initialises a new context.
     */
    @Provides
    fun provideSslContext(x509TrustManager: X509TrustManager): SSLContext {
        return try {
            // Gets the context from OkHttp's platform layer and loads it with the single given
            // trust manager and no key managers; checked init failures are rethrown unchecked, so
            // injection fails outright.
            val sslContext = Platform.get().sslContext
            sslContext.init(null, arrayOf<TrustManager>(x509TrustManager), SecureRandom())
            sslContext
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: KeyManagementException) {
            throw RuntimeException(e)
        }
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        x509TrustManager: X509TrustManager,
        sslContext: SSLContext
    ): OkHttpClient {
        // Full bodies are logged only when isDebuggable is true; otherwise logging is off.
        val loggingInterceptor = HttpLoggingInterceptor(OkHttpLogger).apply {
            level =
                if (isDebuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        // Application interceptors wrap each other in add order, so logging sees the request
        // before the later three change it. The same trust manager is handed over with its socket
        // factory because OkHttp needs the matching pair. The 15-second limit covers the whole
        // call, including connect and body read.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(RewriteConnectHeaderInterceptor())
            .addInterceptor(WarnIfSlowInterceptor()) // 警告请求速度太慢
            .addInterceptor(ApiNameInterceptor())
            .eventListenerFactory(LoggingEventListener.Factory(OkHttpLogger))
            .sslSocketFactory(sslContext.socketFactory, x509TrustManager)
            .callTimeout(15, TimeUnit.SECONDS) // 15 秒超时
            .build()
        // The dispatcher can still be changed after build; OkHttp's default per-host limit is 5.
        httpClient.dispatcher().apply {
            // 同一主机的并发请求限制设置大一些
            maxRequestsPerHost = 15
        }
        return httpClient
    }

    @Singleton
    @Provides
    fun provideMoshi(): Moshi {
        // Factories added earlier take precedence, so the two custom factories get the first
        // chance to handle a type before the reflective Kotlin adapter.
        return Moshi.Builder()
            .add(EmptyAdapterFactory())
            .add(NullToEmptyListJsonAdapter.FACTORY)
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        sharedPreferences: SharedPreferences
    ): Retrofit {
        // The release URL is always appended, so the list has at least one entry even when the
        // preference is empty.
        val cacheUrls = sharedPreferences.getStringSet("server_cdn", emptySet())!!
            .toList() + BuildConfig.HTTP_URL_RELEASE

        DateUtils.removeDuplicates(cacheUrls).sorted()
        // A saved selection wins. Only when it is missing or empty does CdnSelector2 choose, for
        // example from [stored URLs…, release URL].
        val saved = sharedPreferences.getString("server_cdn_select", "").orEmpty()
        val cdn = saved.ifEmpty {
            val tmp = CdnSelector2.select(cacheUrls)
            tmp
        }

        // Retrofit rejects a base URL without a trailing slash. Converters are tried in order, so
        // RepoFactory is asked before Moshi.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(cdn)
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .addConverterFactory(RepoFactory.create())
            .addConverterFactory(
                MoshiConverterFactory.create(moshi)
            )
            .build()
    }

    @Singleton
    @Provides
    fun provideDiskCache(moshi: Moshi): DiskCache {
        // Creates the directory if it is absent, before the cache is given it.
        val dir = File(appHttpDir())
        if (!FileSystem.SYSTEM.exists(dir)) {
            dir.mkdir()
        }
        return DiskCache(moshi, dir)
    }

    /**
     * The service proxy is created once and shared.
     */
    @Singleton
    @Provides
    fun provideDataService(retrofit: Retrofit): DataService =
        retrofit.create(DataService::class.java)

    /** The component binds the app as MyApp; the providers below take it as Application. */
    @Provides
    fun provideApplication(app: MyApp): Application = app

    /**
     * Uses a private preferences file named "prefs", which also holds the CDN keys read above.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(app: Application): SharedPreferences =
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    /**
     * When no migration path exists, Room drops and recreates the tables, so stored data is lost.
     */
    @Singleton
    @Provides
    fun provideAppDatabase(app: Application) = Room.databaseBuilder(
        app, AppDatabase::class.java,
        "sql.db3"
    ).fallbackToDestructiveMigration().build()
}
