/*
 * Runs the game's screen flow: each frame it renders the current screen and, once that screen
 * reports it is done, disposes it and picks the next one by the finished screen's type. The intro
 * leads to the menu. The menu's choice starts a new game, loads a saved one or opens the credits.
 * A finished world saves progress and advances to the next world, or to game over when the static
 * Hero.VIDAS has run out. Game over and credits return to the menu. Ad calls go through the
 * handler given at construction.
 */
package com.welneno.graffitiadventure;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.welneno.graffitiadventure.modelos.Hero;
import com.welneno.graffitiadventure.screen.Creditos;
import com.welneno.graffitiadventure.screen.GameOver;
import com.welneno.graffitiadventure.screen.GraffitiAdventureScreen;
import com.welneno.graffitiadventure.screen.IntroScreen;
import com.welneno.graffitiadventure.screen.Menu;
import com.welneno.graffitiadventure.screen.WorldScreen;
import com.welneno.graffitiadventure.util.GuardaPartidas;

public class GraffitiAdventure extends Game {
	
	private IActivityRequestHandler myRequestHandler;
	/**
	 * Counts finished worlds to alternate full-screen ads. It starts at 1, so the first world
	 * shows an ad and the second only loads one: 1 is odd and shows, it becomes 2, which is even
	 * and loads.
	 */
	private int contadorAds = 1;

    public GraffitiAdventure(IActivityRequestHandler myRequestHandler) {
		this.myRequestHandler = myRequestHandler;
	}

	@Override
	public void create () {
		setScreen(new IntroScreen());
		myRequestHandler.showAdMobAds();
	}

	@Override
	public void render () {
        GraffitiAdventureScreen screen = getScreen();
        screen.render(Gdx.graphics.getDeltaTime());

        if (screen.isDone()) {
            // The finished screen is disposed first, but its fields are still read below to choose
            // the next screen.
            screen.dispose();
            if (screen instanceof IntroScreen) {
            	myRequestHandler.showAdMobAds();
                setScreen(new Menu());
            } else if (screen instanceof Menu) {
            	// Only 0, 1 and 2 are menu choices; any other value falls to the default and goes
            	// back to the intro.
            	byte estadoActual = ((Menu) screen).estadoActual;
            	myRequestHandler.loadFullAd();
            	switch (estadoActual) {
            		case 0: // nueva partida
                    	myRequestHandler.hideAds();
            			setScreen(new WorldScreen());
            			break;
            		case 1: // cargar partida
                    	myRequestHandler.hideAds();
                    	WorldScreen.Mundo mundo = GuardaPartidas.cargaPartidas();
            			setScreen(new WorldScreen(mundo));
            			break;
            		case 2: // creditos
                    	myRequestHandler.showAdMobAds();
            			setScreen(new Creditos());
            			break;
            		default:
            			setScreen(new IntroScreen());
            	}
            } else if (screen instanceof WorldScreen) {
            	GuardaPartidas.guardaPartidaActual();
            	// The counter is odd on the first, third and fifth finished world, so those show a
            	// full ad and the others only preload one.
            	if(contadorAds % 2 == 0){
            		myRequestHandler.loadFullAd();
            	} else {
            		myRequestHandler.showFullAd();
            	}
            	contadorAds++;
            	// Zero or negative lives skip the world switch and go to game over.
            	if(Hero.VIDAS > 0) {
	            	switch(WorldScreen.MUNDO) {
	            		case MUNDO1:
	            			setScreen(new WorldScreen(WorldScreen.Mundo.MUNDO2));
	            			break;
	            		case MUNDO2:
	            			setScreen(new WorldScreen(WorldScreen.Mundo.MUNDO3));
	            			break;
	            		case MUNDO3:
	            			setScreen(new WorldScreen(WorldScreen.Mundo.MUNDO4));
	            			break;
	            		case MUNDO4:
	            			setScreen(new WorldScreen(WorldScreen.Mundo.MUNDO5));
	            			break;
	            		case MUNDO5:
	            			setScreen(new WorldScreen(WorldScreen.Mundo.MUNDO6));
	            			break;
	            		case MUNDO6:
	            			setScreen(new WorldScreen(WorldScreen.Mundo.MUNDO7));
	            			break;
	            		case MUNDO7:
	            			setScreen(new WorldScreen(WorldScreen.Mundo.MUNDO8));
	            			break;
	            		case MUNDO8:
	            			// After the last world, lives are zeroed and the intro is shown; the
	            			// save check below then skips, because the screen is no longer a
	            			// WorldScreen.
	            			Hero.VIDAS = 0;
	            			setScreen(new IntroScreen());
	            			break;
	            		default:// SALIR
	            			Gdx.app.exit();
            		}
            		// Saved again once the next world is set, so Continue starts there.
            		if (getScreen() instanceof WorldScreen)
            			GuardaPartidas.guardaPartidaActual();
            	} else {
            		setScreen(new GameOver());
            	}
            } else if (screen instanceof GameOver){
            	myRequestHandler.showAdMobAds();
            	setScreen(new Menu());
            } else if (screen instanceof Creditos) {
            	setScreen(new Menu());
            }
        }
	}

	@Override
    public GraffitiAdventureScreen getScreen() {
        // Every screen set in this class is a GraffitiAdventureScreen; any other Screen type would
        // throw ClassCastException here.
        return (GraffitiAdventureScreen) super.getScreen();
    }

	@Override
	public void dispose() {
        getScreen().dispose();
	}
	
	@Override
	public void resume() {}
}
