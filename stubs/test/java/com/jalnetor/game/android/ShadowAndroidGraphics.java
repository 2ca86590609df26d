// Stand-in for the phone's GPU under Robolectric, which has no EGL: libGDX's AndroidGraphics is told
// that OpenGL ES 2.0 is there, and its destroy does nothing. No surface is made, so the game's
// create() never runs here.
package com.jalnetor.game.android;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics
{
	@Implementation
	protected boolean checkGL20()
	{
		return true;
	}

	@Implementation
	protected void destroy()
	{
	}
}
