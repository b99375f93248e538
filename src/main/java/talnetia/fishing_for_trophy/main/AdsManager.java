/*
 * Holds ad-network identifiers and ad-type bit flags, and exposes one shared instance whose show
 * and load calls do no ad work: each logs, returns a fixed value, or both. showInterstitial
 * records the caller and goes through showNextInterstitial to showAdmobInterstitial, which returns
 * false, while showInterstitial itself returns true. init keeps the activity and calls
 * loadRewardedVideoAd, which only logs.
 */
package talnetia.fishing_for_trophy.main;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AdsManager
{
	/**
	 * Each flag is a separate bit (1, 2, 4, 8), so types can be combined with | and tested with &;
	 * for example ADS_VIDEO | ADS_REWARDED_VIDEO is 5.
	 */
	public static final int	ADS_VIDEO = 1;
	public static final int	ADS_INTERSTITIAL = 2;
	public static final int	ADS_REWARDED_VIDEO = 1<<2;
	public static final int	ADS_VIDEO_INTERSTITIAL = 1<<3;

	public static final String ADMOB_BANNER_UNIT_ID			= "YOUR_ADMOB_BANNER_UNIT_ID"; 		
	public static final String ADMOB_INTERSTITIAL_UNIT_ID	= "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"; 		
	public static final String ADMOB_VIDEO_REWARD_UNIT_ID	= "YOUR_ADMOB_VIDEO_REWARD_UNIT_ID";			

	public static final String VUNGLE_APP_ID_TEST			= "YOUR_VUNGLE_APP_ID_TEST";
	public static final String VUNGLE_APP_ID					= "YOUR_VUNGLE_APP_ID";

	public static final String CHARTBOOST_APP_ID_TEST		= "YOUR_CHARTBOOST_APP_ID_TEST";
	public static final String CHARTBOOST_APP_SIGNATURE_TEST	= "YOUR_CHARTBOOST_APP_SIGNATURE_TEST";

	public static final String CHARTBOOST_APP_ID				= "YOUR_CHARTBOOST_APP_ID";
	public static final String CHARTBOOST_APP_SIGNATURE		= "YOUR_CHARTBOOST_APP_SIGNATURE";

	public static final String UNITY_ADS_GAME_ID_TEST		= "YOUR_UNITY_ADS_GAME_ID_TEST";
	public static final String UNITY_ADS_GAME_ID				= "YOUR_UNITY_ADS_GAME_ID";
	
	public static final String ADCOLONY_APP_ID			= "YOUR_ADCOLONY_APP_ID";
	public static final String ADCOLONY_APP_ID_TEST		= "YOUR_ADCOLONY_APP_ID";

	public static final String ADCOLONY_HINTS_ZONE_ID					= "YOUR_ADCOLONY_HINTS_ZONE_ID";

	public static final String ADCOLONY_SKANWORDS_ZONE_ID					= "YOUR_ADCOLONY_SKANWORDS_ZONE_ID";
    public static final String ADCOLONY_SKANWORDS_VIDINT_ZONE_ID			= "YOUR_ADCOLONY_SKANWORDS_VIDINT_ZONE_ID";
	
	/**
	 * Created on the first getInstance call.
	 */
	private static AdsManager instance;
	
	private Activity mCallerActivity;
	
	Map<String, Boolean> adcolonyAdsAvailable = new HashMap<String, Boolean>();

	public static boolean mRewardedVideoAd_complite = false;
	public AdsEventsListener videoEventsListever = null;
	private AdsEventsListener videoEventsListeverClose = null;
	private boolean videoForHints = false;
	private Activity activity;
	private String mOfferTarget;
	
	/**
	 * Callbacks for the outcome of a video ad: completed, no ad available, skipped, or completed
	 * and closed.
	 */
	public interface AdsEventsListener {
	    public void onComplete();  
	    public void onNoAds();
	    public void onSkipped();
	    public void onCompleteClose();
	}	
	
	/**
	 * The first call creates the instance and every later call returns that same object; no
	 * locking is done around the check.
	 */
	public static AdsManager getInstance()
	{
		if (instance == null)
			instance = new AdsManager();
		return instance;
	}


	/**
	 * Показывает следующий экран промоушна.
	 */
	private void showNextInterstitial() {
		
		Log.v("AdsManager", "showNextInterstitial");

			showAdmobInterstitial();
	}

	/**
	 * The activity is kept in the activity field, and any exception from loading is logged rather
	 * than rethrown, so a loading failure does not escape init.
	 */
	public void init(Activity activity) {
		this.activity = activity;
		try {
		loadRewardedVideoAd(activity);
		}
		catch (Exception e) {
			Log.v("AdsManager", "init MobileAds " + e);		
		}
	}

	/**
	 * Returns true whether or not an ad was actually shown.
	 */
	public boolean showInterstitial(Activity caller_activity)
	{
		Log.v("AdsManager", "showInterstitial");

			Log.v("AdsManager", " showInterstitial ");

				mCallerActivity = caller_activity;

				showNextInterstitial();
				return true;
	}
	
	/**
	 * Reruns the same chain as showInterstitial, without changing mCallerActivity.
	 */
	private void interstitialShowFailed()
	{
		showNextInterstitial();
	}
	
	private void requestAdmobInterstitial(Activity activity)
	{
		Log.v("AdsManager", "requestAdmobInterstitial  " + activity);
	}

	private boolean showAdmobInterstitial()
	{
		return false;
	}
	
	public void loadRewardedVideoAd(Activity activity)
	{
		Log.v("AdsManager", "loadRewardedVideoAd");

	}

	public boolean showAdmobRewardVideo()
	{
		return false;
	}
}
