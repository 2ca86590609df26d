/*
 * Hosts the game full screen in landscape, with a banner ad pinned to the top-right corner and an
 * interstitial ad loaded and shown on request. onCreate builds the ad objects first and then the
 * layout that holds both the game view and the banner. The game drives the ads through the four
 * request methods, which only post a message code to the handler. The handler then changes banner
 * visibility or loads or shows the interstitial. A static flag, shared by every instance, limits
 * interstitial loads to one at a time.
 */
package com.jalnetor.game.android;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.welneno.graffitiadventure.GraffitiAdventure;
import com.welneno.graffitiadventure.IActivityRequestHandler;

public class GraffitiAdventureAndroid extends AndroidApplication implements IActivityRequestHandler
{
	private AdView adView;
	private InterstitialAd interstitialAd;
	// true when a new interstitial may be requested
	private static boolean cargandoAd = true;
	/**
	 * Built during field initialisation with no Looper argument, so it delivers messages on the
	 * thread that constructs the activity.
	 */
	protected Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg)
		{
			// An instance whose onCreate never ran (AndroidLauncher's handler) has no ads to change.
			if (adView == null) return;
			switch (msg.what)
			{
				case HIDE_ADS:
				{
					adView.setVisibility(View.GONE);
				}
				break;
				case SHOW_ADMOB_ADS:
				{
					adView.setVisibility(View.VISIBLE);
				}
				break;
				case LOAD_FULLSCREEN_AD:
				{
					// Only one interstitial load is requested at a time. Further load requests are
					// ignored until an ad is shown or the load has failed.
					if(cargandoAd)
					{
						interstitialAd.loadAd(new AdRequest.Builder().build());
						Log.d("Ads", "ConntadorAds Loading AD.");
						cargandoAd = false;
					}
				}
				break;
				case SHOW_FULLSCREEN_AD:
				{
					if (interstitialAd.isLoaded())
					{
						interstitialAd.show();
						cargandoAd = true;
					} else
					{
						// While the earlier load is pending no new one is started; one that ended
						// without an ad failed, so the next LOAD_FULLSCREEN_AD may request another.
						Log.d("Ads", "ConntadorAds The interstitial wasn't loaded yet. " + interstitialAd.isLoading());
						if (!interstitialAd.isLoading()) cargandoAd = true;
					}
				}
				break;
			}
		}
	};
	private RelativeLayout layout;
	private RelativeLayout.LayoutParams adParams;
	private static final int SHOW_ADMOB_ADS = 1;
	private static final int HIDE_ADS = 0;
	private static final int LOAD_FULLSCREEN_AD = 2;
	private static final int SHOW_FULLSCREEN_AD = 3;
	private static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String FULL_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The ad setup must come first: the layout adds adView, so adView has to exist before
		// configuraPantalla runs.
		configurarRedesPublicitarias();
		setContentView(configuraPantalla());
	}

	private void configurarRedesPublicitarias()
	{
		MobileAds.initialize(this, BANNER_AD_UNIT_ID);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(FULL_AD_UNIT_ID);
		// Requests the first interstitial at startup, so one may be ready before the game asks to
		// show it.
		interstitialAd.loadAd(new AdRequest.Builder().build());

		adView = new AdView(this);
		// The banner stays hidden until the game sends SHOW_ADMOB_ADS.
		adView.setVisibility(View.GONE);
		adView.setAdUnitId(BANNER_AD_UNIT_ID);
		adView.setAdSize(AdSize.BANNER);

		adView.loadAd(new AdRequest.Builder().build());
	}

	private RelativeLayout configuraPantalla()
	{
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useWakelock = true;
		config.useCompass = false;
		RelativeLayout layout = new RelativeLayout(this);
		// Window features must be requested before content is set; this runs inside
		// configuraPantalla, which onCreate calls before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// The game view is added first and fills the parent, so the banner added after it is drawn
		// on top.
		layout.addView(initializeForView(new GraffitiAdventure(this), config), ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		layout.addView(adView, adParams);
		return layout;
	}

	/**
	 * Each request method only queues a message code, so the ad views are changed on the handler's
	 * thread whichever thread calls these methods.
	 */
	@Override
	public void hideAds()
	{
		handler.sendEmptyMessage(HIDE_ADS);
	}

	@Override
	public void showAdMobAds()
	{
		handler.sendEmptyMessage(SHOW_ADMOB_ADS);
	}

	@Override
	public void showFullAd()
	{
		handler.sendEmptyMessage(SHOW_FULLSCREEN_AD);
	}

	@Override
	public void loadFullAd()
	{
		handler.sendEmptyMessage(LOAD_FULLSCREEN_AD);
	}
}
