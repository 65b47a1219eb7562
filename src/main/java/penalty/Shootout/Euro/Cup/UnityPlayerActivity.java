/*
 * Hosts a Unity player as the activity's whole content view and forwards lifecycle, focus,
 * configuration, key, touch and motion events to it. The public methods over, start, exit, more
 * and pause each post work to the UI thread through runOnUiThread. That work is an interstitial
 * split between AdMob and StartApp, an XTAD dialog once its load callback has fired, a rate dialog
 * or exit, a store search, or a one-time top banner. onCreate must run first, because it creates
 * the player, preferences, ad objects and XTAD that the other methods use. A rating flag in
 * private preferences decides whether exiting shows the dialog.
 */
package penalty.Shootout.Euro.Cup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;
import com.xt.ads.game.XTAD;

public class UnityPlayerActivity extends Activity 
{
	
	public static final String SHARED_MAIN_XML = "main.xml";
	public static final String SHARED_MAIN = "main";
	/**
	 * Boolean preference key that defaults to false when absent.
	 */
	public static final String KEY_IF_RATING = "rating";
	protected com.unity3d.player.UnityPlayer mUnityPlayer;
	UnityPlayerActivity m_activity;
	private static Handler mHandler = new Handler();
	/**
	 * Built at construction with this activity; the same instance is shown and reloaded by
	 * showstartapp and by the fallback in showadmob.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	private AdView adView;
	private RelativeLayout parentLayout;
	private InterstitialAd mInterstitial01, mInterstitial02;
	private static boolean mShowSignInDialog = false;
	XTAD xtads;
	String xtadNewUrl = "http://ads.example/api/a.php?cid=007004";
	String xtadAllUrl = "http://ads.example/api/a.php?cid=007004";
	/**
	 * Null until onCreate assigns it; showRateDialog and Rate both read it afterwards.
	 */
	SharedPreferences mShared1 = null;
	
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // Android requires window features to be requested before content is added, so this has to
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.RGBX_8888); 
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // The player fills the window and takes focus, so key input is routed to it.
        mUnityPlayer.requestFocus();
        // The rating flag is kept in the "main" preferences file.
        mShared1 = getSharedPreferences(SHARED_MAIN, MODE_PRIVATE);
        // Initialization comes before the first loadAd, so a StartApp ad is already loading before
        // any show call.
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
        startAppAd.loadAd();
        // Two interstitial units are preloaded so showadmob has a second one to fall back on while
        // the first reloads.
        mInterstitial01 = new InterstitialAd(this); 
        mInterstitial01.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1");
        mInterstitial01.loadAd(new AdRequest.Builder().build());
        mInterstitial02 = new InterstitialAd(this); 
        mInterstitial02.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2");
        mInterstitial02.loadAd(new AdRequest.Builder().build());
        xtads = new XTAD(this,xtadNewUrl, xtadNewUrl);
        xtads.setDownAllAtStart(false);
        // The callback sets the static xtadisok flag; until it fires, showxtads does nothing.
        xtads.setResultForDown(new XTAD.resultForDown() {
			
			@Override
			public void loadFinsh() {
				xtadisok = true;
			}
		});
        xtads.start();
        
    }

    @Override protected void onDestroy ()
    {
        // The Unity player is stopped before the activity itself is torn down.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        startAppAd.onPause();
  		MobclickAgent.onPause(this); 
    }

    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        startAppAd.onResume();
  		MobclickAgent.onResume(this);
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

	/**
	 * Each of these entry points hands off to a helper that posts its work to the UI thread.
	 */
	public void over(int x) {
			showadsUI();
		}
	
	public void start(int x) {
		showXtadsUI();
	}

	public void exit(int x) {
		showRateDialog();
	}

	public void more(int x) {
		showMoreUI();
	}
	
	/**
	 * Pausing shows an interstitial and also adds a banner, the first time only.
	 */
	public void pause(int x) {
		showadsUI();
		addbannerUI();
		}
	
	private void showRateDialog()
	{
		try
		{
					runOnUiThread(new Runnable()
			        {
			            public void run()
			            {
			        	// True once Rate has opened the store page, so exit closes at once;
			        	// otherwise the dialog is shown, and both of its buttons also finish.
			        	if(mShared1.getBoolean(KEY_IF_RATING, false)){
			            finish();
			        	}else{
			            MyshowDialog();
			        	}
			            }
			        });
		}
		catch (Exception localException)
		{
			Log.e("djjd", "error", localException);
		}
	}

public void showMoreUI(){
			try{
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						MorePublisher();
					}
				});
			} catch (Exception localException) {}
		}
	

/**
 * Posts a short toast to the UI thread, so it can be called from any thread.
 */
public void Test() 
{
	try
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				Toast.makeText(UnityPlayerActivity.this,"-----------------", Toast.LENGTH_SHORT).show();
			}
		});
	}
	catch (Exception localException)
	{
		Log.e("djjd", "error",localException);
	}
}

/** Shows the rate-me dialog; either choice closes the activity.*/
public void MyshowDialog() {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle("☆☆☆☆☆ Rate Me");
	builder.setMessage("If you like Penalty Euro Cup 2016,please rate me, thanks for U Support!");
	// The positive slot holds Later, which only finishes; the negative slot holds Rate.
	builder.setPositiveButton("Later", new DialogInterface.OnClickListener() {

		public void onClick(DialogInterface dialog, int whichButton) {
			finish();
		}
	}); 
	builder.setNegativeButton("Rate", new DialogInterface.OnClickListener() {

		public void onClick(DialogInterface dialog, int whichButton) {
			Rate();
			finish();
		}
	});
	builder.create().show();
}

//RateMyApp
public void Rate() {
	// A market URI for this package; with no app to handle it, startActivity throws
	// ActivityNotFoundException.
	Uri uri = Uri.parse("market://details?id=" + getPackageName()); 
	Intent it = new Intent(Intent.ACTION_VIEW, uri); 
	try {
		startActivity(it);
	} catch (ActivityNotFoundException localException) {
		Log.e("djjd", "error", localException);
		// Returning here leaves the flag unset, so the next exit shows the dialog again.
		return;
	}
	// The flag is written once the store page is launched, so later exits skip the dialog. Only
	// the Rate button sets it; Later leaves it false.
	Editor editor01 = mShared1.edit();
	editor01.putBoolean(KEY_IF_RATING, true);
	editor01.commit();
}
//MorePublisher
public void MorePublisher() {
	// A store search URI; if no app can handle it, the error is only logged and the activity stays
	// open.
	Uri uri = Uri.parse("market://search?q=pub:Example Games");
	Intent it = new Intent(Intent.ACTION_VIEW, uri); 
	try {
		startActivity(it);
	} catch (ActivityNotFoundException localException) {
		Log.e("djjd", "error", localException);
	}
}
	
public void showadsUI()
{
	try
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				// randomNumber is a whole number from 1 to 10, so values 1 to 7 go to AdMob and 8 to 10
				// go to StartApp, a 70/30 split.
				int randomNumber = (int) (Math.random()*10+1);
				if(randomNumber<8){
				showadmob();
				}else{
				showstartapp();	
				}
			}
		});
	}
	catch (Exception localException)
	{
		Log.e("djjd", "error", localException);
	}
}

private void showXtadsUI() {
	try
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				showxtads();
			}
		});
	}
	catch (Exception localException)
	{
		Log.e("djjd", "error", localException);
	}
}

/**
 * Shows the cached StartApp ad, then starts loading the next one for later calls.
 */
public void showstartapp(){
	startAppAd.showAd();
	startAppAd.loadAd();
}

/**
 * Static, so the flag outlives this activity instance; it is written by the load callback set in
 * onCreate and read on the UI thread in showxtads.
 */
private static boolean xtadisok=false;

public void showxtads(){
	if(xtadisok){
		xtads.showDialog();
		
	}
}

public void showadmob(){
		// Tries unit 1, then unit 2, then StartApp; whichever is shown gets a fresh load request
		// so it is ready next time. For example, if unit 1 is still loading and unit 2 is loaded,
		// unit 2 is shown and reloaded.
		if (mInterstitial01.isLoaded()) {
			mInterstitial01.show();
			mInterstitial01.loadAd(new AdRequest.Builder().build());
		} else if (!(mInterstitial01.isLoaded()) && mInterstitial02.isLoaded()) {
			mInterstitial02.show();
			mInterstitial02.loadAd(new AdRequest.Builder().build());
		}else {
			startAppAd.showAd();	
			startAppAd.loadAd();
		}
}


    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to Unity; other key events pass through normal
        // dispatch, which reaches the onKeyDown and onKeyUp overrides below, and those forward
        // them as well.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * Key, touch and generic motion events are handed to the Unity player, and its return value
     * reports whether the event was handled.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    public boolean onKeyDown(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    
    /**
     * The first call builds the AdView and container and adds them on top of the existing content;
     * later calls keep that one banner. This must run on the UI thread, which is why addbannerUI
     * posts it there.
     */
    public void addbanner(){
		if (adView != null) return;
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
		adView.setAdSize(AdSize.SMART_BANNER);
		parentLayout = new RelativeLayout(this);
		// full-screen container for the banner
		RelativeLayout.LayoutParams parentLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		// The banner spans the full width and is only as tall as its content.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
		// pin the banner to the top edge of parentLayout
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		parentLayout.addView(adView, layoutParams);
		// 把parentLayout 添加到页面
		this.addContentView(parentLayout, parentLayoutParams);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The load request is made only after the view is attached to the window.
		adView.loadAd(adRequest);
		parentLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * Posts addbanner to the UI thread so it can be called from any thread; an exception while
     * posting is only logged.
     */
    public void addbannerUI()
{
	try
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				addbanner();
			}
		});
	}
	catch (Exception localException)
	{
		Log.e("djjd", "error", localException);
	}
}
   
    
}
