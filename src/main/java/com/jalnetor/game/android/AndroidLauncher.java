/*
 * Starts the game as an Android activity with the default libGDX configuration, giving it a
 * separately constructed GraffitiAdventureAndroid as the handler for ad requests.
 */
package com.jalnetor.game.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.welneno.graffitiadventure.GraffitiAdventure;

public class AndroidLauncher extends AndroidApplication
{
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new GraffitiAdventure(new GraffitiAdventureAndroid()), config);
	}
}
