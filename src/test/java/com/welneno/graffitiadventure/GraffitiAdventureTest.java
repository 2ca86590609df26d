/*
 * Drives the whole game on Escenario's headless backend and checks the screen changes, saved games
 * and ad calls. Each test builds a new GraffitiAdventure with a fresh mocked ad handler and calls
 * create on the application thread. Screens change through touches at screen pixels, with y
 * counted from the top, or through enough render calls of CUADRO seconds each. Every call into the
 * game runs inside enHilo. WorldScreen.MUNDO, Hero.VIDAS, the saved game and the Net mock are
 * static and shared between tests, so tests that depend on them set or clear them first.
 */
package com.welneno.graffitiadventure;

import static com.welneno.graffitiadventure.Escenario.avanza;
import static com.welneno.graffitiadventure.Escenario.enHilo;
import static com.welneno.graffitiadventure.Escenario.simulacion;
import static com.welneno.graffitiadventure.Escenario.toca;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.welneno.graffitiadventure.modelos.Hero;
import com.welneno.graffitiadventure.screen.Creditos;
import com.welneno.graffitiadventure.screen.GameOver;
import com.welneno.graffitiadventure.screen.IntroScreen;
import com.welneno.graffitiadventure.screen.Menu;
import com.welneno.graffitiadventure.screen.WorldScreen;
import com.welneno.graffitiadventure.screen.WorldScreen.Mundo;
import com.welneno.graffitiadventure.util.GuardaPartidas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;

import java.lang.reflect.Field;

/** The screens as GraffitiAdventure joins them, with the ad calls it makes. */
public class GraffitiAdventureTest
{
	private final IActivityRequestHandler anuncios = mock(IActivityRequestHandler.class);
	private GraffitiAdventure juego;

	@BeforeClass
	public static void arranca()
	{
		Escenario.arranca();
	}

	@Before
	public void creaJuego() throws Exception
	{
		juego = new GraffitiAdventure(anuncios);
		enHilo(() -> {
			juego.create();
			return null;
		});
	}

	private void juega(float segundos)
	{
		// At 1/60 s a frame, 1.6 seconds is about 96 renders; float accumulation can add one more.
		for (float t = 0; t < segundos; t += Escenario.CUADRO)
		{
			juego.render();
		}
	}

	/** The menu, past the time in which touches are ignored. */
	private void alMenu() throws Exception
	{
		enHilo(() -> {
			juego.setScreen(new Menu());
			juega(1.6f);
			return null;
		});
	}

	@Test
	public void laIntroPasaAlMenuConElBanner() throws Exception
	{
		// create has already shown the banner once, for the intro.
		verify(anuncios).showAdMobAds();
		assertTrue(juego.getScreen() instanceof IntroScreen);
		enHilo(() -> {
			juega(11.1f);
			return null;
		});
		assertTrue(juego.getScreen() instanceof Menu);
		// After about 11 seconds the intro gives way to the menu, which shows the banner a second
		// time.
		verify(anuncios, times(2)).showAdMobAds();
	}

	@Test
	public void nuevaPartidaAbreElMundo1SinBannerYCargaUnAnuncio() throws Exception
	{
		alMenu();
		enHilo(() -> {
			// The touch lands in the new-game area; the render that follows makes the screen
			// switch.
			toca(400, 150);
			juego.render();
			return null;
		});
		assertTrue(juego.getScreen() instanceof WorldScreen);
		assertEquals(Mundo.MUNDO1, WorldScreen.MUNDO);
		verify(anuncios).hideAds();
		verify(anuncios).loadFullAd();
	}

	@Test
	public void continuarAbreElMundoGuardadoConSusVidas() throws Exception
	{
		// A saved game is the world name and the lives, separated by a comma.
		GuardaPartidas.guarda("MUNDO5,2");
		alMenu();
		enHilo(() -> {
			toca(400, 240);
			juego.render();
			return null;
		});
		assertEquals(Mundo.MUNDO5, WorldScreen.MUNDO);
		assertEquals(2, Hero.VIDAS);
	}

	@Test
	public void unaPartidaGuardadaIlegibleSeCargaConTresVidas() throws Exception
	{
		GuardaPartidas.guarda("MUNDO4,muchas");
		// A lives value that is not a number keeps the world but falls back to three lives.
		assertEquals(Mundo.MUNDO4, GuardaPartidas.cargaPartidas());
		assertEquals(3, Hero.VIDAS);
		GuardaPartidas.guarda("MUNDO9,2");
		// A world name that does not exist falls back to MUNDO1, again with three lives.
		assertEquals(Mundo.MUNDO1, GuardaPartidas.cargaPartidas());
		assertEquals(3, Hero.VIDAS);
	}

	@Test
	public void losCreditosVuelvenAlMenu() throws Exception
	{
		alMenu();
		enHilo(() -> {
			toca(400, 345);
			juego.render();
			return null;
		});
		assertTrue(juego.getScreen() instanceof Creditos);
		enHilo(() -> {
			// The credits run for about 17 seconds before returning to the menu.
			juega(17.1f);
			return null;
		});
		assertTrue(juego.getScreen() instanceof Menu);
	}

	@Test
	public void lasEsquinasYLaFranjaDeAbajoAbrenSuDireccion() throws Exception
	{
		alMenu();
		enHilo(() -> {
			toca(50, 450);
			toca(750, 450);
			// Bottom-left corner, bottom-right corner and the bottom strip's centre; the InOrder
			// check pins each touch to its own address.
			toca(400, 470);
			return null;
		});
		InOrder orden = inOrder(Escenario.net);
		orden.verify(Escenario.net).openURI(startsWith("market://details?id="));
		orden.verify(Escenario.net).openURI(startsWith("http://www.facebook.com/"));
		orden.verify(Escenario.net).openURI(startsWith("market://search?q="));
		assertTrue(juego.getScreen() instanceof Menu);
	}

	@Test
	public void elBotonMoreAppsAbreLaTienda() throws Exception
	{
		alMenu();
		// Net is a static mock shared by every test, so earlier openURI calls are cleared and only
		// this touch is counted.
		clearInvocations(Escenario.net);
		enHilo(() -> {
			Menu menu = (Menu) juego.getScreen();
			SpriteBatch lote = mock(SpriteBatch.class);
			Field campo = Menu.class.getDeclaredField("spriteBatch");
			campo.setAccessible(true);
			// A mock batch records where draw placed the More Apps button, so the touch goes to
			// that spot.
			campo.set(menu, lote);
			menu.draw(Escenario.CUADRO);
			ArgumentCaptor<Float> x = ArgumentCaptor.forClass(Float.class), y = ArgumentCaptor.forClass(Float.class),
					ancho = ArgumentCaptor.forClass(Float.class), alto = ArgumentCaptor.forClass(Float.class);
			verify(lote).draw(eq((Texture) Escenario.campo(menu, "texturaBtnMoreApps")), x.capture(), y.capture(),
					ancho.capture(), alto.capture());
			// Batch y counts from the bottom and touch y from the top; a button drawn at y 20 with
			// height 40 is touched at 480 - 20 - 20 = 440.
			toca((int) (x.getValue() + ancho.getValue() / 2), (int) (480 - y.getValue() - alto.getValue() / 2));
			juego.render();
			return null;
		});
		verify(Escenario.net).openURI(startsWith("market://search?q="));
		assertTrue(juego.getScreen() instanceof Menu);
	}

	@Test
	public void alTerminarUnMundoGuardaElSiguienteYAlternaLosAnuncios() throws Exception
	{
		// Lives are fixed at 3, so each save written on finishing a world ends in ",3".
		Hero.VIDAS = 3;
		for (Mundo mundo : Mundo.values())
		{
			enHilo(() -> {
				juego.setScreen(new WorldScreen(mundo));
				// Setting terminoNivel marks the level as won; one render performs the switch.
				simulacion((WorldScreen) juego.getScreen()).terminoNivel = true;
				juego.render();
				return null;
			});
			// MUNDO8 is the last world and has no next one, so it is checked after the loop.
			if (mundo != Mundo.MUNDO8)
			{
				assertEquals(Mundo.values()[mundo.ordinal() + 1], WorldScreen.MUNDO);
				assertEquals(WorldScreen.MUNDO + ",3", GuardaPartidas.leer());
			}
		}
		// After world 8 the lives are cleared and play goes back to the intro.
		assertTrue(juego.getScreen() instanceof IntroScreen);
		assertEquals(0, Hero.VIDAS);
		assertEquals("MUNDO8,3", GuardaPartidas.leer());
		// Across all the worlds finished, the full ad is shown only four times and loaded only
		// four times.
		verify(anuncios, times(4)).showFullAd();
		verify(anuncios, times(4)).loadFullAd();
	}

	@Test
	public void sinVidasVaAGameOverYLuegoAlMenu() throws Exception
	{
		// Clears the banner call from create, so the check below counts only the one made after
		// game over.
		clearInvocations(anuncios);
		enHilo(() -> {
			juego.setScreen(new WorldScreen(Mundo.MUNDO3));
			// With zero lives at the first render, play goes to GameOver and the world is saved
			// with 0 lives.
			Hero.VIDAS = 0;
			juego.render();
			return null;
		});
		assertTrue(juego.getScreen() instanceof GameOver);
		assertEquals("MUNDO3,0", GuardaPartidas.leer());
		enHilo(() -> {
			// Game over lasts about 10 seconds, then the menu shows the banner.
			juega(10.1f);
			return null;
		});
		assertTrue(juego.getScreen() instanceof Menu);
		verify(anuncios).showAdMobAds();
	}

	@Test
	public void salirDeLaAppPausaElMundo() throws Exception
	{
		enHilo(() -> {
			juego.setScreen(new WorldScreen(Mundo.MUNDO1));
			avanza(juego.getScreen(), 2.2f);
			// Pausing the app, as Android does when it goes to the background, sets the
			// simulation's pause flag.
			juego.pause();
			return null;
		});
		assertTrue(simulacion((WorldScreen) juego.getScreen()).pause);
	}
}
