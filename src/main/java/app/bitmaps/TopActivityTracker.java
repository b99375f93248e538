package app.bitmaps;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks top activity via lifecycle-callbacks.
 *
 * @see android.app.Application
 *
 * Usage: <br/>
 * <ol>
 *    <li> Top Activity must implement TopActivityTracker.TrackedActivity. This is just an empty marker.
 *    <li> Get instance of TopActivityTracker: TopActivityTracker.init(application) or TopActivityTracker.getInstance(). The latter throws exception
 *           if init() was not called. <br/>
 *           Note that executing init() several times is safe.
 *    <li> Get current top Activity: topActivityTracker.getTopActivity().
 * </ol>
 */
public class TopActivityTracker implements Application.ActivityLifecycleCallbacks
   {
	   public interface TrackedActivity
	    {}
	
	   /**
	    * Null until a TrackedActivity resumes, and again once it pauses.
	    */
	   private Activity topActivity;
	
	   private static TopActivityTracker instance;
	
	   public static TopActivityTracker getInstance()
	   {
	      if (instance == null) throw new IllegalStateException("TopActivityManager is not initialised - invoke at least once with parameterised init/get");
	
	      return instance;
	   }
	
	   /**
	    * Registers callbacks only on the first call; later calls return the same instance and
	    * ignore their argument.
	    */
	   public static TopActivityTracker init(final Application application)
	   {
	      if (instance == null)
	      {
	         instance = new TopActivityTracker();
	
	         application.registerActivityLifecycleCallbacks(instance);
	      }
	
	      return instance;
	   }
	
	   @Override
	   public void onActivityResumed(final Activity activity)
	   {
	      // Activities without the marker interface never become top.
	      if (asTracked(activity) != null) topActivity = activity;
	   }
	
	   private TrackedActivity asTracked(Activity activity)
	   {
	      // Activities without the marker throw ClassCastException on the cast, which maps to
	      // null.
	      try {return (TrackedActivity) activity;} catch (Exception e) { return null;}
	   }
	
	   @Override
	   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
	
	   @Override
	   public void onActivityStarted(Activity activity) {}
	
	   @Override
	   public void onActivityPaused(Activity activity)
	   {
	      // A pause from any other activity leaves topActivity unchanged.
	      if (activity == topActivity) topActivity = null;
	   }
	
	   @Override
	   public void onActivityStopped(Activity activity) {}
	
	   @Override
	   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
	
	   @Override
	   public void onActivityDestroyed(Activity activity) {}
	
	   public Activity getTopActivity() {return topActivity;}
	}
