/*
 * Sets up the application process: it installs multidex, publishes static handles to the
 * application context and instance, creates a three-thread executor, and starts the shared
 * AdManager. The static fields are only filled in onCreate, so getContext, getInstance and
 * getExecutorService return null before then. Activities share the single AdManager created when
 * the class loads.
 */
package talnetia.fishing_for_trophy.rev;

import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.bitmaps.TopActivityTracker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyApp extends MultiDexApplication {
  public static Context mContext;
  /**
   * One AdManager shared by all activities, created when the class loads, before onCreate runs
   * initApp on it.
   */
  public static AdManager mAdManager = new AdManager();

  private static MyApp INSTANCE_;
  public static MyApp instance = null;
  private static ExecutorService executorService;
  public static boolean isVideoAd;
  public static AdManager.VideoMan mVideoMan;

  @Override
  protected void attachBaseContext(Context context) {
    super.attachBaseContext(context);
    MultiDex.install(this);
  }

  public boolean useInAppPurchases() {
    return true;
  }

  public boolean shouldShowAdds() {

    return true;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    mContext = this;
    instance = this;

    TopActivityTracker.init(this);
    // A fixed pool of three threads that callers share through getExecutorService.
    executorService = Executors.newFixedThreadPool(3);
    // Both flags return true, so initApp always runs here, before any activity calls start or
    // initAd.
    if (useInAppPurchases() && shouldShowAdds()) {

      mAdManager.initApp(this);
    }
    INSTANCE_ = this;
  }

  public static Context getContext() {
    return mContext;
  }



  public static ExecutorService getExecutorService() {
    return executorService;
  }

  public static MyApp getInstance() {
    return INSTANCE_;
  }

  /**
   * Delegates to logGAEvent with the same event name and type.
   */
  public void logEvent(String eventName, String eventType) {
    logGAEvent(eventName, eventType);
  }


  public void logGAEvent(final String eventName, final String eventType) {
    Bundle params = new Bundle();
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
  }
}
