/*
 * Loads, caches and shows banner, interstitial and rewarded ads for the provider saved in shared
 * preferences; in practice only the GOOGLE_ADMOB branches make ad requests. initApp must run
 * first, because it opens the preferences that setAdsProvider and start read. The activity and the
 * banner container must be set through start or initAd before any loading. The SDK load callbacks
 * fill the cached ad fields asynchronously, and the show methods use them up and request
 * replacements, so a null field means no ad is ready.
 */
package talnetia.fishing_for_trophy.rev;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AdManager {

  /**
   * This is the container the banner goes into; initAd removes all of its children before adding a
   * new banner.
   */
  public ViewGroup main_body;
  /**
   * The cached ads: null means none is ready. Load callbacks set them, and showing or a failed
   * load clears them.
   */
  private RewardedAd mRewardedAdMob;
  private AdView adViewAdMob;
  private InterstitialAd interstitialAdMob;


  /**
   * This is the activity used to load and show ads. For GOOGLE_ADMOB, initAd does nothing while it
   * is null.
   */
  Activity mActivityCurrent;

  /**
   * openAD calls this just before an interstitial is shown.
   */
  VideoMan mVideoManInterstitial;

  /**
   * When true, each public entry point returns at once without touching the ad SDK.
   */
  boolean isTest = false;

  public interface VideoMan {
    void onSucess();
  }

  public void setVideoManInterstitial(VideoMan mVideoMan) {
    mVideoManInterstitial = mVideoMan;
  }

  /**
   * This is only set in initApp, so setAdsProvider and start need initApp to have run first.
   */
  SharedPreferences spAdManager;


  AdsProvider mAdsProvider = AdsProvider.GOOGLE_ADMOB;


  public void initApp(Context context) {
    Log.d("AdManager", "initApp");
    if (isTest) {
      return;
    }
    spAdManager = context.getSharedPreferences("AdManager", Context.MODE_PRIVATE);
    // The provider is saved as its enum ordinal, and the default 0 maps to GOOGLE_ADMOB.
    // Reordering the AdsProvider constants would change what saved values mean.
    mAdsProvider = AdsProvider.values()[spAdManager.getInt("adType", 0)];
    switch (mAdsProvider) {
      case GOOGLE_ADMOB:
        // The completion listener is empty, so later loads do not wait for initialization to
        // finish.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {
          }
        });
        List<String> testDeviceIds = Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"});
        MobileAds.setRequestConfiguration(
            new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        break;
      default:
        break;
    }
  }

  /**
   * Saves the choice synchronously with commit. Ads that are already cached are not reloaded; the
   * new provider applies to later calls.
   */
  public void setAdsProvider(AdsProvider adsProvider) {
    Log.d("AdManager", "setAdsProvider");
    mAdsProvider = adsProvider;
    SharedPreferences.Editor editor = spAdManager.edit();
    editor.putInt("adType", mAdsProvider.ordinal());
    editor.commit();
  }

  /**
   * Loads ads at most on the second and later calls of a calendar day. The day is compared as a
   * dd-MM-yyyy string, so the first call on a new date runs the release-version check and records
   * the date instead of calling initAd. A second call on the same date goes straight to initAd.
   */
  public void start(Activity activity, ViewGroup main_body) {
    Log.d("AdManager", "start");
    if (isTest) {
      return;
    }
    this.main_body = main_body;
    mActivityCurrent = activity;

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    Calendar cal = Calendar.getInstance();

    String curDate = dateFormat.format(cal.getTime());
    String curDateRV = spAdManager.getString("curDateRV", "");


    if (!curDate.equals(curDateRV)) {
      RelaseVersion.getInstance(mActivityCurrent).getRelaseVersion();
      SharedPreferences.Editor editor = spAdManager.edit();
      editor.putString("curDateRV", curDate);
      editor.commit();
    } else {
      initAd();
    }
  }

  /**
   * Records the activity and the container, then runs the shared loading path.
   */
  public void initAd(Activity activity, ViewGroup main_body) {
    Log.d("AdManager", "initAd act main_bodytmp");
    this.main_body = main_body;
    mActivityCurrent = activity;
    initAd();
  }

  public void initAd(ViewGroup main_body) {
    Log.d("AdManager", "initAd");
    this.main_body = main_body;
    initAd();
  }

  /**
   * For GOOGLE_ADMOB with an activity set, this rebuilds the banner when a container is set, loads
   * an interstitial if none is cached, and requests a rewarded ad. The last loadInterstitialAd
   * call runs for every provider, but it only acts for GOOGLE_ADMOB.
   */
  public void initAd() {
    Log.d("AdManager", "initAd");
    if (isTest) {
      return;
    }
    switch (mAdsProvider) {
      case GOOGLE_ADMOB:
        if (mActivityCurrent == null) {
          break;
        }


        if (main_body != null) {
          // The old banner view is destroyed before it is replaced, so each call leaves exactly
          // one banner in the container.
          main_body.removeAllViews();
          if (adViewAdMob != null) {
            adViewAdMob.destroy();
          }
          if (mActivityCurrent == null) {
            Log.d("AdManager", "mActivityCurrent null");
          }
          adViewAdMob = new AdView(mActivityCurrent);
          adViewAdMob.setAdSize(AdSize.BANNER);
          adViewAdMob.setAdUnitId(mAdsProvider.getBANER());
          AdRequest adRequest = new AdRequest.Builder().build();
          adViewAdMob.loadAd(adRequest);

          // Adding the view happens on the UI thread, since initAd may be called from elsewhere.
          // The listener only logs.
          mActivityCurrent.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              adViewAdMob.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                  Log.d("AdManager", "onAdClicked");
                }

                @Override
                public void onAdClosed() {
                  Log.d("AdManager", "onAdClosed");
                }

                @Override
                public void onAdOpened() {
                  Log.d("AdManager", "onAdOpened");
                }

              });
              main_body.addView(adViewAdMob);
            }
          });
        }
        if (interstitialAdMob == null) {
          AdRequest adRequest = new AdRequest.Builder().build();
          InterstitialAd.load(mActivityCurrent, mAdsProvider.getINTERSTITIAL(), adRequest,
              new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                  interstitialAdMob = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                  // Handle the error
                  interstitialAdMob = null;
                  // The retry goes through loadInterstitialAd, whose own failure handler does not
                  // retry, so each initAd causes at most one retry.
                  loadInterstitialAd();
                }
              });
        }
        loadRewardAd(mActivityCurrent);
        break;


      // The ADCOLONY branches of both loaders are empty, so this case sends no requests.
      case ADCOLONY:

        loadInterstitialAd();

        loadRewardAd(mActivityCurrent);
        break;
      case HUAWEI_ADS:
        break;
    }
    loadInterstitialAd();
  }


  /**
   * Requests a rewarded ad only when none is cached. The result arrives later in the callback, not
   * on return.
   */
  private void loadRewardAd(Activity c) {
    Log.d("AdManager", "loadRewardAd");
    if (isTest) {
      return;
    }
    switch (mAdsProvider) {
      case GOOGLE_ADMOB:
        if (mRewardedAdMob == null) {
          try {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(c, mAdsProvider.getREWARD(), adRequest, new RewardedAdLoadCallback() {
              @Override
              public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error.
                Log.d("AdManager", loadAdError.getMessage());
                mRewardedAdMob = null;
              }

              @Override
              public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAdMob = rewardedAd;
                mRewardedAdMob.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                      @Override
                      public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("AdManager", "Ad was shown.");
                        // The cache is cleared when the ad is shown, so the next readiness check
                        // requests a fresh ad.
                        mRewardedAdMob = null;
                      }

                      @Override
                      public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d("AdManager", "Ad was dismissed.");
                      }

                      @Override
                      public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.d("AdManager", "Ad failed to show.");
                      }
                    });
                Log.d("AdManager", "onAdFailedToLoad");
              }

            });
          } catch (Exception e) {
            Log.d("AdManager", "loadRewardAd RewardedAd.load");
          }
        }
        break;

      case ADCOLONY:
        break;
      case HUAWEI_ADS:
        break;
    }
  }

  /**
   * Reports whether a rewarded ad is ready, and starts a load if none is. The load is
   * asynchronous, so the call that starts it returns false; a later call returns true once
   * onAdLoaded has run. Every provider other than GOOGLE_ADMOB gets false.
   */
  public boolean isLoadRewardedVideoAd(Activity c) {
    if (isTest) {
      return false;
    }
    switch (mAdsProvider) {
      case GOOGLE_ADMOB:
        if (mRewardedAdMob == null) {
          try {
            Log.d("AdManager", "isLoadRewardedVideoAd loadRewardAd()");
            loadRewardAd(c);
          } catch (Exception error) {
            Log.d("AdManager", "isLoadRewardedVideoAd() -> loadRewardAd() error = " + error);
          }
        }
        if (mRewardedAdMob != null)
          return true;
        return false;
    }
    return false;
  }

  /**
   * Unlike the first load in initAd, a failure here is not retried, so the cache stays null until
   * the next call.
   */
  public void loadInterstitialAd() {
    Log.d("AdManager", "loadInterstitialAd");
    if (isTest) {
      return;
    }
    switch (mAdsProvider) {
      case GOOGLE_ADMOB:
        // Only request a new ad when none is loaded and an activity is available
        if (interstitialAdMob == null && mActivityCurrent != null)
        {
          AdRequest adRequest = new AdRequest.Builder().build();

          InterstitialAd.load(mActivityCurrent, mAdsProvider.getINTERSTITIAL(), adRequest,
              new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                  interstitialAdMob = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                  interstitialAdMob = null;
                }
              });
        }
        break;


      case ADCOLONY:
        break;


      case HUAWEI_ADS:
        break;
    }
  }


  /**
   * Always returns false. The interstitial callback fires just before show, not on close. With
   * nothing cached, it starts a load and shows nothing; after a show, the next one is loaded.
   */
  public boolean openAD(Activity adActivity)
  {
    Log.d("AdManager", "openAD");
    if (isTest) {
      return false;
    }
    try {
      switch (mAdsProvider) {
        case GOOGLE_ADMOB:
          if (interstitialAdMob != null) {
            if (mVideoManInterstitial != null) {
              mVideoManInterstitial.onSucess();
            }
            interstitialAdMob.show(adActivity);
            // A shown interstitial is spent: the next one is loaded in its place.
            interstitialAdMob = null;
            loadInterstitialAd();
          }
          else
          {
            loadInterstitialAd();
          }
          break;
        case ADCOLONY:
          break;
      }
    } catch (Exception e) {
      Log.d("AdManager", "ERROR openAD " + e);
    }
    return false;
  }

  /**
   * Forwards the activity's resume to the banner, if one has been created.
   */
  public void onResume() {
    Log.d("AdManager", "onResume");
    if (isTest) {
      return;
    }
    switch (mAdsProvider) {
      case GOOGLE_ADMOB:
        if (adViewAdMob != null) {
          adViewAdMob.resume();
        }
        break;
    }
  }

  /**
   * Destroys the banner view. The field keeps its reference, and the cached full-screen ads stay
   * as they are.
   */
  public void onDestroy() {
    Log.d("AdManager", "onDestroy");
    if (isTest) {
      return;
    }
    switch (mAdsProvider) {
      case GOOGLE_ADMOB:
        if (adViewAdMob != null) {
          adViewAdMob.destroy();
        }
        break;
    }
  }


  /**
   * Shows the cached rewarded ad. mVideoMan runs only from the earned-reward callback, so closing
   * the ad early gives no callback. When nothing is ready this just logs and does not start a
   * load.
   */
  public void openADReward(Activity c, AdManager.VideoMan mVideoMan) {
    Log.d("AdManager", "openADReward");
    if (isTest) {
      return;
    }
    switch (mAdsProvider) {
      case GOOGLE_ADMOB:
        if (mRewardedAdMob != null) {
          mRewardedAdMob.show(c, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
              // Handle the reward.
              Log.d("TAG", "The user earned the reward.");
              int rewardAmount = rewardItem.getAmount();
              String rewardType = rewardItem.getType();
              if (mVideoMan != null)
                mVideoMan.onSucess();
            }
          });
        } else {
          Log.d("TAG", "The rewarded ad wasn't ready yet.");
        }
        break;


      case ADCOLONY:
        // For ADCOLONY, openAD and loadRewardAd have empty branches, so mVideoMan is called at
        // once with no ad shown.
        openAD(c);
        if (mVideoMan != null) {
          mVideoMan.onSucess();
          loadRewardAd(c);
        }
        break;


      case HUAWEI_ADS:
        break;
    }
  }
}
