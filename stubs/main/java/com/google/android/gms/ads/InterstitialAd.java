// Stand-in for Google Mobile Ads' InterstitialAd: no network, so a requested ad counts as loaded at
// once (or fails at once while sinConexion is set) and a shown one as used up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private String adUnitId;
	private boolean cargado;
	// Load requests made so far.
	public int solicitudes;
	// While set, a load ends without an ad, as with no connection.
	public boolean sinConexion;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request)
	{
		solicitudes++;
		cargado = !sinConexion;
	}

	public boolean isLoaded()
	{
		return cargado;
	}

	public boolean isLoading()
	{
		return false;
	}

	public void show()
	{
		cargado = false;
	}
}
