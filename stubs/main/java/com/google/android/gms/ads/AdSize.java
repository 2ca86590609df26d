// Stand-in for Google Mobile Ads' AdSize: only the banner size the app asks for (320x50 dp).
package com.google.android.gms.ads;

public class AdSize
{
	public static final AdSize BANNER = new AdSize(320, 50);

	public final int ancho, alto;

	public AdSize(int ancho, int alto)
	{
		this.ancho = ancho;
		this.alto = alto;
	}
}
