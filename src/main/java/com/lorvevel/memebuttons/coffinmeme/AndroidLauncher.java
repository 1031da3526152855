/*
 * Android activity that hosts the libGDX game and, when enabled, an AdMob banner. The constructor
 * links GameMain to an AndroidInteractor that points back at this activity, so game messages end
 * up in showMessage. onCreate builds the libGDX view and puts it in a RelativeLayout. When ads are
 * on, it initialises the ad manager before adding the banner view, which is added after the game
 * view so it draws on top at the bottom. It then sets the layout as the content.
 */
package com.lorvevel.memebuttons.coffinmeme;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication{
	final AndroidLauncher context = this;
	final GameMain game;
	AndroidInteractor androidInteractor;
	private AdmobManager admobManager=null;
	/**
	 * Gates both creation of the ad manager and the ad setup in onCreate; when false, admobManager
	 * stays null and is never touched.
	 */
	private boolean isAdmobActive=true;

	public  AndroidLauncher() {
		if(isAdmobActive)admobManager= new AdmobManager();
		androidInteractor=new AndroidInteractor(this);
		game= new GameMain(androidInteractor);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer=false;
		config.useCompass=false;
		config.useWakelock=true;

		View gameView=initializeForView(game,config);
		RelativeLayout layout = new RelativeLayout( this );
		layout.addView( gameView );
		if(isAdmobActive ){
			// init must come before addView, because adView and adParams are null until it runs.
			admobManager.init(this);
			layout.addView( admobManager.adView, admobManager.adParams );
			admobManager.show();
		}
		this.setContentView( layout );

	}

	public void showMessage(final String message){
		// GameMain calls this from the libGDX render thread, so the toast is built and shown on
		// the UI thread.
		runOnUiThread(new Runnable() {
			public void run()
			{
				Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);

				// Center Text on Toast
				LinearLayout linearLayout = (LinearLayout) toast.getView();
				// For an app that targets SDK 30 or higher, a text toast has no view and getView returns null.
				// Otherwise we know that the LinearLayout only has one Child which is a TextView
				if (linearLayout != null && linearLayout.getChildCount() > 0) {
					TextView tv = (TextView) linearLayout.getChildAt(0);
					tv.setGravity(Gravity.CENTER);
				}

				toast.show();
			}
		});

	}


}
