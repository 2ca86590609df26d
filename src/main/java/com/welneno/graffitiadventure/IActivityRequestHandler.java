/*
 * Platform hooks the game calls to show or hide banner ads and to load or show a full-screen ad.
 */
package com.welneno.graffitiadventure;

public interface IActivityRequestHandler {
	public void showAdMobAds ();
    public void hideAds () ;
    public void showFullAd ();
    public void loadFullAd ();
}
