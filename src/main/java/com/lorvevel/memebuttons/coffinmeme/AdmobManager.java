/*
 * Creates an AdMob smart banner placed at the bottom centre and switches its visibility through a
 * Handler. init must run first: it builds adView and adParams, requests an ad and, when the first
 * ad loads, removes its listener and starts the view's layout animation. show and hide only post a
 * message. The Handler is bound to the thread that constructs this object, and it applies the
 * visibility change there, so callers never set the view's visibility themselves.
 */
package com.lorvevel.memebuttons.coffinmeme;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobManager implements AdManager
{
	private static final String TAG = "AndroidLauncher";
	/**
	 * Message codes for the Handler: show posts 1 and hide posts 0.
	 */
	private final int ADSHOW =1;
	private final int ADHIDE =0;
	//Admob
	//Ads
	private final String adMobId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public AdView adView = null;
	public RelativeLayout.LayoutParams adParams = null;

	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage( final Message message )
		{
			// Any other message code is ignored.
			switch ( message.what )
			{
			case ADSHOW:
				adView.setVisibility( View.VISIBLE );
				break;

			case ADHIDE:
				// INVISIBLE keeps the banner's layout space, unlike GONE.
				adView.setVisibility( View.INVISIBLE );
				break;
			}
		}
	};

	public void init( Context context )
	{
		adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT );
		adParams.addRule( RelativeLayout.CENTER_HORIZONTAL );
		adParams.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM );
		this.adView = new AdView( context );
		adView.setAdSize( AdSize.SMART_BANNER );
		adView.setAdUnitId( adMobId );
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd( adRequest );
		adView.setAdListener( new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				super.onAdLoaded();
				// With the listener cleared, the layout animation runs only for the first loaded
				// ad.
				adView.setAdListener( null );
				adView.startLayoutAnimation();
			}
		} );


	}
	@Override
	public void show()
	{
		handler.sendEmptyMessage( ADSHOW );
	}
	@Override
	public void hide()
	{
		handler.sendEmptyMessage( ADHIDE );
	}
}
