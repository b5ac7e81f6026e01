/*
 * Builds the app's object graph by hand and hands its parts out through the AppComponent getters.
 * The constructor creates one provider per binding, in dependency order: the app, then TLS, the
 * HTTP client, JSON, preferences, Retrofit and the data service, then caches, the database, the
 * activity tracker and the view-model factory. Many getters are aliases that return the value of
 * the same provider. The view-model factory is given a method reference to viewModelCreators,
 * which maps each view-model class to a provider. The two inject methods set fields on the
 * application and on the maintenance activity.
 */
package com.briderix.pie.di;

import com.briderix.pie.ui.promote.PromotePresenter;
import com.briderix.pie.ui.promote.PromotePresenterFactory;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.briderix.arch.common.ActivityTracker;
import com.briderix.arch.common.ServiceFactory;
import com.briderix.arch.data.DiskCache;
import com.briderix.arch.presentation.ViewModelFactoryProvider;
import com.briderix.pie.AppHelperFactory;
import com.briderix.pie.AppLifecycleMqttHandler;
import com.briderix.pie.AppMembersInjector;
import com.briderix.pie.MyApp;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.disk.PrefsRepo_Factory;
import com.briderix.pie.data.http.DataService;
import com.briderix.pie.data.http.LotteryRepo;
import com.briderix.pie.data.memory.SimpleMemoryCache;
import com.briderix.pie.data.memory.SimpleMemoryCache_Factory;
import com.briderix.pie.mchat.factory.ChatMediaFactory;
import com.briderix.pie.mchat.factory.ChatMessageFactory;
import com.briderix.pie.mchat.factory.ChatNoticeFactory;
import com.briderix.pie.mchat.factory.ChatRoomFactory;
import com.briderix.pie.mchat.factory.ChatSessionFactory;
import com.briderix.pie.mchat.factory.ChatSettingsFactory;
import com.briderix.pie.mchat.factory.ChatSyncFactory;
import com.briderix.pie.mchat.factory.ChatUserFactory;
import com.briderix.pie.ui.auth.AuthViewModel;
import com.briderix.pie.ui.auth.AuthViewModel_Factory;
import com.briderix.pie.ui.cash.CashFactory;
import com.briderix.pie.ui.cash.CashViewModel;
import com.briderix.pie.ui.envelope.EnvelopeDetailFactory;
import com.briderix.pie.ui.envelope.EnvelopeListFactory;
import com.briderix.pie.ui.envelope.EnvelopeRepository;
import com.briderix.pie.ui.envelope.SignRepository;
import com.briderix.pie.ui.game.append.AppendComponentFactory;
import com.briderix.pie.ui.game.append.GameOrderRepository;
import com.briderix.pie.ui.game.chart.figure.FigureAppendItemFactory;
import com.briderix.pie.ui.game.chart.figure.TrendFigureViewModel;
import com.briderix.pie.ui.game.chart.road.RoadAppendDetailFactory;
import com.briderix.pie.ui.game.chart.road.RoadViewModel;
import com.briderix.pie.ui.game.chart.trend.TrendChartViewModel;
import com.briderix.pie.ui.game.chart.trend.TrendRoadFactory;
import com.briderix.pie.ui.im.ImPresenterFactory;
import com.briderix.pie.ui.im.ImViewModel;
import com.briderix.pie.ui.msg.MessageRepository;
import com.briderix.pie.ui.msg.MsgPresenterFactory;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.ui.report.cashflow.ReportRepository;
import com.briderix.pie.ui.report.cashflow.ReportRepository2;
import com.briderix.pie.ui.report.cashflow.ReportViewModel;
import com.briderix.pie.ui.sambo.goldenbutler.SalaryRepository;
import com.briderix.pie.ui.team.report.ListWheelAdapter_Factory;
import com.briderix.pie.ui.team.report.TeamReportRepository;
import com.briderix.pie.ui.universal.PlayDescViewModel;
import com.briderix.pie.ui.universal.UniversalListWheelAdapter_Factory;
import com.briderix.pie.ui.user.securitycenter.model.SecurityCenterViewModel_Factory;
import com.briderix.pie.ui.user.securitycenter.model.SecurityDataRepository;
import com.briderix.pie.ui.maintain.MaintainActivity;
import com.briderix.pie.ui.maintain.MaintainActivityMembersInjector;
import com.briderix.pie.ui.proxy.agent.AgentRepository;
import com.briderix.pie.ui.proxy.agent.ProxyFactory;
import com.briderix.pie.ui.zygote.main.MainFragmentFactory;
import com.briderix.pie.ui.zygote.main.MainViewModel;
import com.briderix.pie.mchat.factory.ChatSyncPresenter;
import com.briderix.pie.mchat.factory.FriendRepository;
import com.briderix.pie.mchat.factory.MchatRepository;
import com.briderix.pie.mchat.factory.WlChatRepository;
import com.briderix.pie.mchat.factory.WlChatRepository2;
import com.briderix.pie.mchat.factory.WlSessionRepository;
import com.briderix.pie.mchat.factory.WlUserRepository;
import com.briderix.pie.mchat.factory.WlUserSettingRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.LinkedHashMap;
import java.util.Map;
import com.briderix.pie.ui.game.core.GameModel;
import com.briderix.pie.ui.zygote.main.LotteryFilterViewModel;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The component that Dagger would generate for AppComponent, wired by hand from the factories in
 * the tree. Singleton bindings are wrapped in DoubleCheck, so each component holds one of each;
 * a new component (MyApp.refreshHttp) builds them all again.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Field initializers run before the constructor body, so the module already exists when the
   * constructor passes it to every module factory below.
   */
  private final AppModule appModule = new AppModule();

  /**
   * Holds the application instance itself; inject(MyApp) hands it to the app helper factory.
   */
  private final Provider<MyApp> myAppProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<X509TrustManager> trustManagerProvider;
  private final Provider<SSLContext> sslContextProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Moshi> moshiProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<DataService> dataServiceProvider;
  private final Provider<DiskCache> diskCacheProvider;
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<PrefsRepo> prefsRepoProvider;
  private final Provider<SimpleMemoryCache> memoryCacheProvider;
  private final Provider<ActivityTracker> activityTrackerProvider;
  private final Provider<LotteryRepo> lotteryRepoProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Each factory call receives providers assigned on earlier lines, so the order of these
   * assignments follows the dependencies and must keep doing so when a binding is added or moved.
   */
  private DaggerAppComponent(MyApp app) {
    myAppProvider = InstanceFactory.create(app);
    // provideApplication runs once, here, and its result is fixed, so every get returns that same
    // object.
    applicationProvider = InstanceFactory.create(appModule.provideApplication(app));
    // The trust manager and SSL context are not wrapped in DoubleCheck, so whether repeated gets
    // share an instance depends on their factories; the OkHttp client below consumes them through
    // its own single build.
    trustManagerProvider = TrustManagerFactory2.create(appModule);
    sslContextProvider = SslContextFactory.create(appModule, trustManagerProvider);
    // Scoped to this component: the first get builds the client, and later gets, including those
    // made through Retrofit, return that instance.
    okHttpClientProvider = DoubleCheck.provider(
        OkHttpClientFactory.create(appModule, trustManagerProvider, sslContextProvider));
    moshiProvider = DoubleCheck.provider(MoshiFactory.create(appModule));
    sharedPreferencesProvider = DoubleCheck.provider(
        SharedPreferencesFactory.create(appModule, applicationProvider));
    // Retrofit reads OkHttp, Moshi and preferences through their DoubleCheck providers, so it is
    // built on the same client and JSON instance the other getters return.
    retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(
        appModule, okHttpClientProvider, moshiProvider, sharedPreferencesProvider));
    dataServiceProvider = DoubleCheck.provider(DataServiceFactory.create(appModule, retrofitProvider));
    diskCacheProvider = DoubleCheck.provider(DiskCacheFactory.create(appModule, moshiProvider));
    appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(appModule, applicationProvider));
    prefsRepoProvider = DoubleCheck.provider(PrefsRepo_Factory.create(moshiProvider, sharedPreferencesProvider));
    memoryCacheProvider = DoubleCheck.provider(SimpleMemoryCache_Factory.create());
    // DoubleCheck means ServiceFactory is asked for a tracker once per component; getCommonHelper
    // and inject(MaintainActivity) both receive that one tracker.
    activityTrackerProvider = DoubleCheck.provider(
        () -> ServiceFactory.getInstance().createActivityTracker());
    // Unscoped: each get builds a new LotteryRepo, although every one shares the singleton data
    // service, Moshi and disk cache. Only MainFragmentFactory receives this provider.
    lotteryRepoProvider = () -> new LotteryRepo(
        dataServiceProvider.get(), moshiProvider.get(), diskCacheProvider.get());
    // Built once per component. The map is supplied as a method reference rather than as a
    // finished map, so viewModelCreators runs when the view-model provider calls it.
    viewModelFactoryProvider = DoubleCheck.provider(
        () -> ViewModelFactoryProvider.create(this::viewModelCreators).createViewModelFactory());
  }

  /**
   * The constructor reference serves as the component factory, so each call on it with an app
   * builds a complete new graph with its own singletons.
   */
  public static AppComponent.ComponentFactory factory() {
    return DaggerAppComponent::new;
  }

  /** The view models that have a factory in the tree, each built with its fields injected. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelCreators() {
    // Every call builds a fresh map. Insertion order is kept, and all thirty keys below are
    // distinct, so no entry replaces another.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    // Most factories take the same six providers, in the same order that injected() sets them;
    // passing providers rather than values lets each get reach the component's singletons.
    put(map, AuthViewModel.class, AuthViewModel_Factory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, CashViewModel.class, CashFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, EnvelopeRepository.class, EnvelopeDetailFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, SignRepository.class, EnvelopeListFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, AgentRepository.class, ProxyFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    // The only entry that also receives the unscoped LotteryRepo provider.
    put(map, MainViewModel.class, MainFragmentFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider,
        lotteryRepoProvider));
    put(map, WlUserSettingRepository.class, ChatMediaFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, WlChatRepository2.class, ChatMessageFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, WlSessionRepository.class, ChatNoticeFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, FriendRepository.class, ChatRoomFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, WlChatRepository.class, ChatSessionFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, MchatRepository.class, ChatSettingsFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, ChatSyncPresenter.class, ChatSyncFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, WlUserRepository.class, ChatUserFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, ImViewModel.class, ImPresenterFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, MessageRepository.class, MsgPresenterFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, TrendFigureViewModel.class, FigureAppendItemFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, TrendChartViewModel.class, TrendRoadFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, RoadViewModel.class, RoadAppendDetailFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, GameOrderRepository.class, AppendComponentFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, PlayDescViewModel.class, UniversalListWheelAdapter_Factory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, SecurityDataRepository.class, SecurityCenterViewModel_Factory.newInstance(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, TeamReportRepository.class, ListWheelAdapter_Factory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    put(map, PromotePresenter.class, PromotePresenterFactory.create(prefsRepoProvider, appDatabaseProvider,
        moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider));
    // These four have no-argument constructors and get their six shared dependencies through
    // setters; see injected.
    put(map, ReportRepository.class, injected(ReportRepository::new));
    put(map, ReportRepository2.class, injected(ReportRepository2::new));
    put(map, ReportViewModel.class, injected(ReportViewModel::new));
    put(map, SalaryRepository.class, injected(SalaryRepository::new));
    // The cast gives the constructor reference a target type. Each get builds a new GameModel with
    // nothing injected.
    put(map, GameModel.class, (Provider<GameModel>) GameModel::new);
    // Takes its two dependencies through the constructor, and both are fetched again on every get.
    put(map, LotteryFilterViewModel.class,
        () -> new LotteryFilterViewModel(appDatabaseProvider.get(), dataServiceProvider.get()));
    return map;
  }

  /** A view model whose @Inject constructor takes nothing: built, then AppGlobals' fields injected. */
  private <T extends AppGlobals> Provider<T> injected(Provider<T> constructor) {
    // Each get makes a new instance: the constructor runs first, then the six setters. Code in the
    // constructor therefore still sees these fields unset.
    return () -> {
      T instance = constructor.get();
      // Each setter is given a value fetched from a component provider, so instances built by this
      // wrapper share the same repository, database, Moshi, preferences, service and Retrofit.
      BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
      BaseApplicationInjector.setDb(instance, appDatabaseProvider.get());
      BaseApplicationInjector.setMoshi(instance, moshiProvider.get());
      BaseApplicationInjector.setSharedPreferences(instance, sharedPreferencesProvider.get());
      BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
      BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
      return instance;
    };
  }

  /**
   * The cast to ViewModel happens inside the stored provider, when the entry is requested, not
   * when the map is filled. A factory whose product is not a ViewModel therefore fails with
   * ClassCastException only on the first get for that key.
   */
  private static void put(Map<Class<? extends ViewModel>, Provider<ViewModel>> map,
      Class<? extends ViewModel> key, Provider<?> factory) {
    map.put(key, () -> (ViewModel) factory.get());
  }

  /**
   * The getters below read the providers directly. Every binding they expose is
   * DoubleCheck-wrapped, so two names for one binding return the same object.
   */
  @Override public Moshi getMoshi() { return moshiProvider.get(); }

  @Override public Retrofit getRetrofit() { return retrofitProvider.get(); }

  @Override public OkHttpClient getOkHttpClient() { return okHttpClientProvider.get(); }

  @Override public SharedPreferences getSharedPreferences() { return sharedPreferencesProvider.get(); }

  @Override public AppDatabase getAppDatabase() { return appDatabaseProvider.get(); }

  @Override public PrefsRepo getPrefsRepo() { return prefsRepoProvider.get(); }

  /**
   * Returns the single factory built in the constructor; viewModelFactory() returns the same one.
   */
  @Override public ViewModelProvider.Factory getViewModelFactory() { return viewModelFactoryProvider.get(); }

  @Override public DataService getDataService() { return dataServiceProvider.get(); }

  @Override public SimpleMemoryCache getMemoryCache() { return memoryCacheProvider.get(); }

  @Override public DiskCache getDiskCache() { return diskCacheProvider.get(); }

  /**
   * Returns the activity tracker, the same instance that inject(MaintainActivity) sets.
   */
  @Override public ActivityTracker getCommonHelper() { return activityTrackerProvider.get(); }

  /**
   * preferences() and sharedPreferences() below also return this instance, as does
   * getSharedPreferences.
   */
  @Override public SharedPreferences getPreferences() { return sharedPreferencesProvider.get(); }

  /**
   * Same repository instance as getPrefsRepo.
   */
  @Override public PrefsRepo getGlobeStore() { return prefsRepoProvider.get(); }

  /**
   * getAppDatabase, appDatabase, db and database also return this single database.
   */
  @Override public AppDatabase getDatabase() { return appDatabaseProvider.get(); }

  /**
   * getDataSource, api, apiService and reportDataService below all return the same service
   * instance as getDataService.
   */
  @Override public DataService dataService() { return dataServiceProvider.get(); }

  @Override public DataService getDataSource() { return dataServiceProvider.get(); }

  @Override public DataService api() { return dataServiceProvider.get(); }

  @Override public DataService apiService() { return dataServiceProvider.get(); }

  @Override public DataService reportDataService() { return dataServiceProvider.get(); }

  /**
   * Same Retrofit instance as getRetrofit.
   */
  @Override public Retrofit apiConfig() { return retrofitProvider.get(); }

  @Override public SharedPreferences preferences() { return sharedPreferencesProvider.get(); }

  /**
   * diskCache and getDiskCache share one instance, as do memoryCache and getMemoryCache.
   */
  @Override public DiskCache diskCache() { return diskCacheProvider.get(); }

  @Override public SimpleMemoryCache memoryCache() { return memoryCacheProvider.get(); }

  @Override public AppDatabase appDatabase() { return appDatabaseProvider.get(); }

  @Override public AppDatabase db() { return appDatabaseProvider.get(); }

  @Override public SharedPreferences sharedPreferences() { return sharedPreferencesProvider.get(); }

  @Override public AppDatabase database() { return appDatabaseProvider.get(); }

  @Override public Moshi moshi() { return moshiProvider.get(); }

  @Override public ViewModelProvider.Factory viewModelFactory() { return viewModelFactoryProvider.get(); }

  @Override
  public void inject(MyApp app) {
    // A new app helper factory is created on every call, and createAppKeeper runs each time, so a
    // second inject replaces the keeper with a fresh one built on the same singletons.
    AppMembersInjector.injectAppKeeper(app, AppHelperFactory.create(prefsRepoProvider, myAppProvider,
        dataServiceProvider, activityTrackerProvider).createAppKeeper());
  }

  @Override
  public void inject(MaintainActivity activity) {
    // Sets the component's single tracker on the activity; repeated calls set that same object
    // again.
    MaintainActivityMembersInjector.injectManager(activity, activityTrackerProvider.get());
  }
}
