// Stand-in for the phone: starts the real game on libGDX's LWJGL3 desktop backend in an 800x480
// window, with an ad handler that only logs each request.
package com.welneno.graffitiadventure.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.welneno.graffitiadventure.GraffitiAdventure;
import com.welneno.graffitiadventure.IActivityRequestHandler;

public class DesktopLauncher implements IActivityRequestHandler
{
	public static void main(String[] args)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Graffiti Adventure");
		config.setWindowedMode(800, 480);
		config.setResizable(false);
		new Lwjgl3Application(new GraffitiAdventure(new DesktopLauncher()), config);
	}

	@Override
	public void showAdMobAds()
	{
		Gdx.app.log("Ads", "showAdMobAds");
	}

	@Override
	public void hideAds()
	{
		Gdx.app.log("Ads", "hideAds");
	}

	@Override
	public void showFullAd()
	{
		Gdx.app.log("Ads", "showFullAd");
	}

	@Override
	public void loadFullAd()
	{
		Gdx.app.log("Ads", "loadFullAd");
	}
}
