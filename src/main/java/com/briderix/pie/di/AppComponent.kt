/*
 * Declares the singleton-scoped Dagger graph built from AppModule, where the factory receives the
 * MyApp instance and every property or function below exposes one binding from that graph. None of
 * the accessors carry qualifiers, so different names for the same type resolve to one binding and,
 * for AppModule's @Singleton providers, return the same instance.
 */
package com.briderix.pie.di

import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import com.briderix.arch.common.ActivityTracker
import com.briderix.arch.data.DiskCache
import com.briderix.pie.MyApp
import com.briderix.pie.data.db.AppDatabase
import com.briderix.pie.data.disk.PrefsRepo
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.memory.SimpleMemoryCache
import com.briderix.pie.ui.maintain.MaintainActivity
import com.squareup.moshi.Moshi
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 注入声明
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    val moshi: Moshi

    val retrofit: Retrofit

    val okHttpClient: OkHttpClient

    val sharedPreferences: SharedPreferences

    val appDatabase: AppDatabase

    val prefsRepo: PrefsRepo

    val viewModelFactory: ViewModelProvider.Factory

    val dataService: DataService

    /**
     * dataSource, dataService, api(), apiService() and reportDataService() all resolve to the
     * single DataService created by provideDataService.
     */
    val dataSource: DataService

    val memoryCache: SimpleMemoryCache

    val diskCache: DiskCache

    val commonHelper: ActivityTracker

    val preferences: SharedPreferences

    val globeStore: PrefsRepo

    val database: AppDatabase

    fun dataService(): DataService

    fun api(): DataService

    fun apiService(): DataService

    fun reportDataService(): DataService

    fun apiConfig(): Retrofit

    fun preferences(): SharedPreferences

    fun diskCache(): DiskCache

    fun memoryCache(): SimpleMemoryCache

    fun appDatabase(): AppDatabase

    fun db(): AppDatabase

    fun sharedPreferences(): SharedPreferences

    fun database(): AppDatabase

    fun moshi(): Moshi

    fun viewModelFactory(): ViewModelProvider.Factory

    fun inject(app: MyApp)

    fun inject(activity: MaintainActivity)

    @Component.Factory
    interface ComponentFactory {
        // The MyApp passed here is bound into the graph as an instance, and the component has to
        // be created through this factory before any accessor is used.
        fun create(@BindsInstance app: MyApp): AppComponent
    }
}
