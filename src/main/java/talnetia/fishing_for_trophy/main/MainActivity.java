/*
 * Main menu screen that sets up the shared game state on creation. onCreate stores itself in
 * MyAppData and GameState, loads fisher, quest and config data from files, wires buttons to the
 * other screens, and starts a day-long one-second timer that feeds the fisher's daily time.
 * startConfig then reloads the config after a network request and fills the login text and avatar
 * on the UI thread. The static accessors return the context, preferences and executor set up here,
 * so they only work after onCreate has run.
 */
package talnetia.fishing_for_trophy.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.bitmaps.BitmapUtils;
import app.bitmaps.DebugLog;
import app.bitmaps.EventTracker;
import app.bitmaps.TopActivityTracker;

import app.fishing.GameState;
import app.fishing.BonusChestState;
import app.fishing.QuestManager;
import game.RequestTask;
import app.fishing.SessionManager;
import app.fishing.SoundsManager;
import app.fishing.TutorialManager;

import com.google.android.gms.common.GooglePlayServicesUtil;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.activityScreen.FishingActivity;
import talnetia.fishing_for_trophy.activityScreen.FishsListActivity;
import talnetia.fishing_for_trophy.activityScreen.HelpActivity;
import talnetia.fishing_for_trophy.activityScreen.InventoryActivity;
import talnetia.fishing_for_trophy.activityScreen.LakeSelectionActivity;
import talnetia.fishing_for_trophy.activityScreen.QuestActivity;
import talnetia.fishing_for_trophy.activityScreen.SettingsActivity;
import talnetia.fishing_for_trophy.activityScreen.ShopActivity;
import talnetia.fishing_for_trophy.activityScreen.UserActivity;
import talnetia.fishing_for_trophy.bonuse.ImageButtonBonuse;
import talnetia.fishing_for_trophy.bonuse.ImageViewBonuse;
import talnetia.fishing_for_trophy.bonuse.LinearLayoutBonuse;
import talnetia.fishing_for_trophy.com.AutofitTextView;
import talnetia.fishing_for_trophy.rev.MyApp;
import talnetia.fishing_for_trophy.sku.SkuStoreActivity;

import network.api.DeviceInfo;
import network.api.MainNetworkManager;
import network.api.ResultCallback;

import notifications.NotificationHelper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends Activity implements View.OnClickListener, TopActivityTracker.TrackedActivity {

	ImageViewBonuse imageView_avatar;
	AutofitTextView textView_login;
	AutofitTextView textView_money;
	AutofitTextView autofitTextViewLevel;

	/**
	 * Holds "0" until retrieveAdvertisingId's task finishes, then the string it produced.
	 */
	private static String advertisingId = "0";
	/**
	 * Null until the first onCreate runs.
	 */
	private static ExecutorService executorService;
	private static String vendorId = "";
	public static File FILE_DIR;
	public static File GAME_DIR;
	/**
	 * Points at the most recently created main screen.
	 */
	public static MainActivity mMainActivity;

	/**
	 * Set when fishing is opened from the fishing button; nothing in this class resets it.
	 */
	public static boolean isOpenFishActivity = false;
	private CountDownTimer dayTimer;

	/**
	 * Measures available memory once and caches it in MyAppData.availableMemory, with 0 meaning "not
	 * measured yet". Later calls return the first reading. Needs getContext, so it must not be
	 * called before onCreate sets appContext.
	 */
	public static long getAvailMem() {
		if (MyAppData.availableMemory ==0 ) {
			ActivityManager actManager = (ActivityManager)getContext().getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
			actManager.getMemoryInfo(memInfo);
			MyAppData.availableMemory = memInfo.availMem;
		}

		return 	MyAppData.availableMemory;
	}


		@Override
	protected void onCreate(Bundle savedInstanceState) {


			// The theme is set before the decor view, super.onCreate and setContentView so it
			// applies to the window and the inflated layout.
			setTheme(R.style.Theme_Scanword_style_full_time_revers);
			// Only navigation hiding is set here; onWindowFocusChanged applies a wider flag set
			// each time focus returns.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

			RequestTask.init(this);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_main);
			mMainActivity = this;

		MyApp.mAdManager.start(this, null);

			DebugLog.log("MainActivity",  "onCreate");

			// getContext, the shared-preference helpers, getAvailMem and startConfig all read this
			// value, so they must not run before this line.
			MyAppData.appContext = this;

			MyAppData.soundPlayer = null;
            SoundsManager.attach(this);

			// A new 3-thread pool is created on every onCreate and shut down in onDestroy.
			// getExecutorService returns the most recent one.
			executorService = Executors.newFixedThreadPool(3);

			// vendorId stays "" until this line runs.
			vendorId = DeviceInfo.getVendorId();

			retrieveAdvertisingId();

		// Find the avatar
		imageView_avatar = (ImageViewBonuse) findViewById(R.id.imageView_avatar);
		textView_login = (AutofitTextView) findViewById(R.id.textView_login);
		autofitTextViewLevel = (AutofitTextView) findViewById(R.id.autofitTextViewLevel);

			ImageViewBonuse setting = (ImageViewBonuse) findViewById(R.id.ll_btn_setting);
			setting.setOnClickListener(this);

			ImageButtonBonuse btn_scoreboard = (ImageButtonBonuse) findViewById(R.id.button_scoreboard);
			btn_scoreboard.setOnClickListener(this);

			ImageButtonBonuse btn_records = (ImageButtonBonuse) findViewById(R.id.button_records);
			btn_records.setOnClickListener(this);

			LinearLayoutBonuse btn_money_top = (LinearLayoutBonuse) findViewById(R.id.body_money_top);
			btn_money_top.setOnClickListener(this);

			ImageButtonBonuse btn_help = (ImageButtonBonuse) findViewById(R.id.button_help);
			btn_help.setOnClickListener(this);




			// Opens fishing with both StartFishing and CastFishing set to true, under the same
			// request code that onActivityResult uses for its refresh.
			ImageViewBonuse button_img_goFish = (ImageViewBonuse) findViewById(R.id.button_img_goFish);
			button_img_goFish.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v)
				{
					GameState.eventTracker.trackEvent("MAINMENU", "Open FishingActivity");
					isOpenFishActivity = true;

					Intent intent = new Intent(MainActivity.this, FishingActivity.class);
					intent.putExtra("StartFishing",true);
					intent.putExtra("CastFishing",true);
					startActivityForResult(intent, MyAppData.requestCodeFishing);
				}
			});

			final ImageViewBonuse button_img_goInv = (ImageViewBonuse) findViewById(R.id.button_img_goInv);
			button_img_goInv.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v)
				{
					// The inventory opens only when showTutorial returns true; otherwise the tap
					// does nothing more here.
					if (GameState.tutorialManager.showTutorial(button_img_goInv, "Инвентарь", "Инвентарь это место где хранятся все ваши снасти (спиннинг крючки наживки итд) тут вы можете сменить их на другие доступные",2)) {
						GameState.eventTracker.trackEvent("MAINMENU", "Open InventoryActivity");
						startActivity(new Intent(MainActivity.this, InventoryActivity.class));
						overridePendingTransition(R.anim.activity_down_up_close_enter, R.anim.activity_down_up_close_enter);
					}
				}
			});

			final ImageViewBonuse button_img_goShop = (ImageViewBonuse) findViewById(R.id.button_img_goShop);

			button_img_goShop.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v)
				{
					if (GameState.tutorialManager.showTutorial(button_img_goShop, "Магазин", "В магазине вы можете приобрести все доступные снасти (спиннинг крючки наживки итд) также вы их можете продать в разделе для продаж.",3)) {
						GameState.eventTracker.trackEvent("MAINMENU", "Open ShopActivity");

						Intent intent = new Intent(MainActivity.this, ShopActivity.class);
						startActivityForResult(intent, MyAppData.requestCodeFishing);
						overridePendingTransition(R.anim.activity_down_up_close_enter, R.anim.activity_down_up_close_enter);
					}
				}
			});




			// Every child of this layout routes to onClick below; a child whose id has no case
			// there does nothing when tapped.
			LinearLayout linearLayout = ((LinearLayout)findViewById(R.id.bodyMainButtons));
			for(int i=0;i<linearLayout.getChildCount();i++) {
				View v = linearLayout.getChildAt(i);
				v.setOnClickListener(this);
			}

			ConstPack.ConstPackStart(this);


			// The object built by the constructor is only used to call loadFisherManager, whose
			// returned instance replaces it in GameState.
			GameState.fisherManager = new FisherManager(this);
			GameState.fisherManager = GameState.fisherManager.loadFisherManager(this);

			Log.d("ggg", "onCreate "+ GameState.fisherManager.Fish_Bait);


			GameState.bonusChestState = new BonusChestState(this);

			// Same pattern as the fisher: the returned instance replaces the one just built.
			GameState.questManager = new QuestManager(this);
			GameState.questManager = GameState.questManager.load(this);
			// A completed quest pays its reward once (advance() marks it notified first).
			GameState.questManager.setListener(new QuestManager.QuestListener() {
				public void onComplete(int index) {
					// Adds the quest's count to the unmodified money, for example 100 plus 50
					// gives 150, then saves both the fisher and the quests so the reward survives
					// a restart.
					GameState.fisherManager.setMoney(GameState.fisherManager.getMoneyOrig() + GameState.questManager.getQuests().get(index).getCount());
					GameState.fisherManager.saveFisherManager(GameState.fisherManager);
					GameState.questManager.save(GameState.questManager);
				}
			});



			// The click handlers above read eventTracker and tutorialManager only when tapped, so
			// creating them here is early enough.
			GameState.eventTracker = new EventTracker(this);
			GameState.eventTracker.trackEvent("MAINMENU", "onCreate");

			GameState.tutorialManager = new TutorialManager(this,this);

		textView_money = (AutofitTextView) findViewById(R.id.textView_money);
		// The (int) cast shows only the whole-number part of the money value.
		textView_money.setText(String.valueOf((int) GameState.fisherManager.getMoney()));

		int currently_level = GameState.fisherManager.getLevel().level;
		autofitTextViewLevel.setText(String.valueOf(currently_level));

			// onCreate already runs on the UI thread, so this runnable executes immediately on a
			// thread with a Looper, which CountDownTimer needs. It runs 86,400,000 ms with a tick
			// every 1000 ms, giving up to 86,400 ticks. Tick exceptions are logged so the timer
			// keeps running. onFinish sets 86400, the seconds in a day. onDestroy cancels it.
			runOnUiThread(new Runnable(){public void run(){
				// Таймер на сутки, тикает раз в секунду.
				dayTimer = new CountDownTimer(1000*60*60*24,1000) {
					public void onTick(long millisUntilFinished) {

						try{
							// Runs once a second; an exception is logged so the timer keeps
							// ticking.
							GameState.fisherManager.useCurrentTimeDay();

						}catch (Exception exc){ Log.w("MainActivity", "CountDownTimer"+exc); }
					}
					public void onFinish() {
						GameState.fisherManager.setCurrentTimeDay(86400);
					}
				}.start();

			}
			});



			// Runs after the fisher and quests are loaded, since its callback updates the views
			// set up above.
			startConfig();

            // A reminder is scheduled only when the saved Notif setting is 1.
            if (GameState.fisherManager.Notif == 1)
                NotificationHelper.schedule(this,1);

		}
		/**
		 * Loads the config from file at once, then reloads it when the network request reports
		 * completion. The avatar click handler is attached only inside that completion, so if the
		 * request ends in error the avatar stays without one.
		 */
		private void startConfig(){

			GameState.config = new ConfigManager(getContext());
			GameState.config = GameState.config.loadConfigManager(getContext());

			MainNetworkManager.getInstance().requestConfigAsync(new ResultCallback() {

				@Override
				public void completeReturn(Object data, boolean result) {

				}

				@Override
				public void complete(boolean result) {
						// This callback may run off the UI thread, so the view updates that follow
						// are posted with runOnUiThread.
						GameState.config = GameState.config.loadConfigManager(getContext());
						runOnUiThread(new Runnable() {
							public void run() {
								// Without a session the login text is cleared. With one, it shows
								// "id" plus the user name when an account exists and "login"
								// otherwise, and the avatar is drawn only when its string is
								// non-empty.
								if (MainNetworkManager.getInstance().getSession() != null) {
									// There is username on login text view.
									if (SessionManager.getInstance().getAccount() != null) {
										textView_login.setText("id" + MainNetworkManager.getInstance().getUserName());
									} else {
										textView_login.setText("login");
									}
									// Если существует определяем его параметры, чтоб загрузить автар
									String avatar = MainNetworkManager.getInstance().getSession().getAvatar();
									if (avatar != null && !avatar.equals(""))
										imageView_avatar.setImageDrawable(BitmapUtils.composeAvatar(getApplicationContext(), avatar));

								} else {
									// don't show anything
									textView_login.setText("");
								}
								// Обработка нажатия на аватар
								imageView_avatar.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										if (GameState.tutorialManager.showTutorial(imageView_avatar, "Аватар", "Сдесь вы можете посмотреть свои настройки и статистику, а также сменить аватар.",1)) {
											Intent intent = new Intent(MainActivity.this, UserActivity.class);
											startActivityForResult(intent, MyAppData.requestCodeUser);
											overridePendingTransition(R.anim.activity_down_up_close_enter, R.anim.activity_down_up_close_enter);
										}
									}
								});
							}
						});
					Log.w("MainActivity",  "end requestConfigExecWithCompleteBlock");
				}

				// Only logs; the login text and avatar keep their current state.
				public void error() {
					Log.w("MainActivity", "error end requestConfigExecWithCompleteBlock");
				}
			});
	}


	
	@Override public void onClick(View v) {
		Intent intent;
		
		// Handles the buttons given this activity as their listener, both those set one by one
		// above and the children of bodyMainButtons.
		switch (v.getId())
		{
			case R.id.button_scoreboard:
				intent = new Intent(this, LakeSelectionActivity.class);
				this.startActivityForResult(intent,MyAppData.requestCodeLakeSelection);

			break;
				case R.id.button_records:

					intent = new Intent(this, FishsListActivity.class);
					this.startActivity(intent);
					break;

					case R.id.button_quests:
					this.startActivity(new Intent(this, QuestActivity.class));
					break;

					case R.id.button_help:
					intent = new Intent(this, HelpActivity.class);
					this.startActivity(intent);
					break;

					case R.id.body_money_top:
					intent = new Intent(this, SkuStoreActivity.class);
					startActivityForResult(intent, MyAppData.requestCodeSkuStore);
					this.overridePendingTransition(R.anim.activity_down_up_close_enter, R.anim.activity_down_up_close_enter);
					break;

					case R.id.ll_btn_setting:
					intent = new Intent(this, SettingsActivity.class);
					startActivityForResult(intent, MyAppData.requestCodeSettings);
					this.overridePendingTransition(R.anim.activity_down_up_close_enter, R.anim.activity_down_up_close_enter);

					break;

			
		}
	}



	@Override
	protected void onResume() {
		super.onResume();
		// The tutorial manager is shared through GameState, so it is pointed back at this screen
		// each time it returns to the front.
		GameState.tutorialManager.setActivity(this);

	}

	@Override
	protected void onDestroy() {
		// Cancels the day timer and shuts down this screen's thread pool; queued tasks still
		// finish, but the pool takes no new ones, and getExecutorService keeps returning it until
		// the next onCreate.
		dayTimer.cancel();
		executorService.shutdown();
		super.onDestroy();
	}


	/**
	 * ShopActivity is also started with requestCodeFishing, so returning from it refreshes too.
	 * The lake map hands back resultCodeLakeBought when a lake was bought.
	 * Money is set before the session lookup, so it still updates if that lookup throws and the
	 * exception is swallowed.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only these four request codes, and only the updated or lake-bought results, cause a
		// refresh; any other return leaves the views as they were.
		if (requestCode == MyAppData.requestCodeFishing || requestCode == MyAppData.requestCodeSkuStore || requestCode == MyAppData.requestCodeUser || requestCode == MyAppData.requestCodeLakeSelection)//Вход из Главного меню
		{
			if (resultCode==MyAppData.resultCodeUpdated || resultCode==MyAppData.resultCodeLakeBought){

				try{
					textView_money.setText(String.valueOf((int)GameState.fisherManager.getMoney() ));

					// Если существует определяем его параметры, чтоб загрузить автар
					String avatar  = MainNetworkManager.getInstance().getSession().getAvatar();
					if (avatar != null && !avatar.equals(""))
						imageView_avatar.setImageDrawable(BitmapUtils.composeAvatar(getApplicationContext(),avatar));
				}catch (Exception exc){}

			}
		}


	}



	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Re-applies the system UI flags each time the window regains focus.
			getWindow().getDecorView().setSystemUiVisibility(5894);
		}
	}

	private void retrieveAdvertisingId() {
		// Despite the name, the task produces the Play services availability status code as a
		// decimal string, for example 0 becomes "0"; if the check throws, the code stays 0.
		AsyncTask<Void, Void, String> advertisingIdTask = new AsyncTask<Void, Void, String>() {
			protected String doInBackground(Void... params) {

				int  advertisingId = 0;
				try {advertisingId = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());}
				catch (Exception e){
					e.printStackTrace();
				}
				try {

					return String.valueOf(advertisingId);
				} catch (NullPointerException e) {
					e.printStackTrace();
				} catch (Exception e) {
					Log.d("MainActivity", "retrieveAdvertisingId " + e);
				}
				return "";
			}

			@Override
			protected void onPostExecute(String advId) {
				// Runs on the UI thread after the background work, so getAdvertisingId returns the
				// initial "0" until then.
				MainActivity.advertisingId = advId;
			}
		};

		advertisingIdTask.execute();
	}

	/**
	 * Uses MODE_PRIVATE by default.
	 */
	public static SharedPreferences getAppSharedPreferences(String name) {
		return getAppSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * Synchronized on the class; it depends on getContext, so it needs onCreate to have run first.
	 */
	public static synchronized SharedPreferences getAppSharedPreferences(
			String name, int mode) {
		return getContext().getSharedPreferences(name, mode);
	}

	public static String getAdvertisingId() {
		return advertisingId;
	}

	public static SharedPreferences.Editor getAppSharedPreferencesEditor(
			String name) {
		return getAppSharedPreferences(name).edit();
	}

	/**
	 * Returns the context stored by onCreate, or null before the first onCreate.
	 */
	public static Context getContext() {
		return MyAppData.appContext;
	}

	public static ExecutorService getExecutorService() {
		return executorService;
	}

	public static String getVendorId() {
		return vendorId;
	}
}
