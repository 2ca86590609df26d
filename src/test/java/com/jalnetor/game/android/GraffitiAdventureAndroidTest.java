/*
 * Runs the Android activities under Robolectric and checks the window setup, the banner layout and
 * how banner and interstitial requests behave. Each test starts the app as the phone's launcher
 * would through arranca. It reads private fields through campo and calls corre after each ad call,
 * so any work posted to the main looper has run before the assertions. The last test builds
 * AndroidLauncher directly and only checks that the ad handler the game holds can be called.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welneno.graffitiadventure.GraffitiAdventure;
import com.welneno.graffitiadventure.IActivityRequestHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The app as the phone starts it from its manifest, and the ad calls the game makes. */
@RunWith(RobolectricTestRunner.class)
public class GraffitiAdventureAndroidTest
{
	private static GraffitiAdventureAndroid arranca() throws Exception
	{
		// The intent is limited to this app's package, so resolveActivity returns this app's
		// launcher activity from the manifest and no other installed app's.
		Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo actividad = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(lanzador, 0);
		// activityInfo.name is the fully qualified class name; asSubclass throws
		// ClassCastException if that class is not an Activity.
		Class<? extends Activity> clase = Class.forName(actividad.activityInfo.name).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume. The cast fails if the
		// manifest's launcher is some other class.
		return (GraffitiAdventureAndroid) Robolectric.buildActivity(clase, lanzador).setup().get();
	}

	private static <T> T campo(Object objeto, String nombre) throws Exception
	{
		// getDeclaredField looks only at the exact runtime class, so the field must be declared on
		// that class itself. Escenario.campo, by contrast, walks up the superclasses.
		Field campo = objeto.getClass().getDeclaredField(nombre);
		campo.setAccessible(true);
		@SuppressWarnings("unchecked")
		T valor = (T) campo.get(objeto);
		return valor;
	}

	private static void corre()
	{
		// idle runs every task queued on the main looper up to now, including those posted from
		// the test thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void elLanzadorArrancaApaisadoAPantallaCompletaConElBannerArribaALaDerecha() throws Exception
	{
		GraffitiAdventureAndroid app = arranca();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.getRequestedOrientation());
		assertTrue(app.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		ViewGroup contenido = app.findViewById(android.R.id.content);
		// The first child of the content view is the RelativeLayout that holds the game view and
		// then the banner, in that order.
		RelativeLayout layout = (RelativeLayout) contenido.getChildAt(0);
		assertEquals(2, layout.getChildCount());
		View juego = layout.getChildAt(0);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, juego.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, juego.getLayoutParams().height);
		AdView banner = (AdView) layout.getChildAt(1);
		int[] reglas = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, reglas[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, reglas[RelativeLayout.ALIGN_PARENT_RIGHT]);
		// The banner starts hidden; only showAdMobAds makes it visible.
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void elJuegoMuestraYOcultaElBannerEnElHiloDeLaInterfaz() throws Exception
	{
		GraffitiAdventureAndroid app = arranca();
		AdView banner = campo(app, "adView");
		app.showAdMobAds();
		corre();
		assertEquals(View.VISIBLE, banner.getVisibility());
		app.hideAds();
		corre();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void pideUnSoloIntersticialHastaQueSeMuestra() throws Exception
	{
		GraffitiAdventureAndroid app = arranca();
		InterstitialAd intersticial = campo(app, "interstitialAd");
		// The one loaded in onCreate is shown first, so a new load may be asked for.
		app.showFullAd();
		corre();
		// Showing consumes the interstitial, so it no longer reports loaded.
		assertFalse(intersticial.isLoaded());
		// Baseline count of requests, so the checks below do not depend on how many were made
		// during onCreate and the first show.
		int pedidos = intersticial.solicitudes;
		app.loadFullAd();
		app.loadFullAd();
		corre();
		// Two loads in a row while one is pending make only one request.
		assertEquals(pedidos + 1, intersticial.solicitudes);
		assertTrue(intersticial.isLoaded());
		app.showFullAd();
		corre();
		assertFalse(intersticial.isLoaded());
		app.loadFullAd();
		corre();
		// Once the loaded ad has been shown, a new load is allowed, so the count rises again.
		assertEquals(pedidos + 2, intersticial.solicitudes);
	}

	@Test
	public void unIntersticialQueNoCargoSePideOtraVez() throws Exception
	{
		GraffitiAdventureAndroid app = arranca();
		InterstitialAd intersticial = campo(app, "interstitialAd");
		app.showFullAd();
		// With sinConexion set, the load below does not complete, so nothing is loaded afterwards.
		intersticial.sinConexion = true;
		app.loadFullAd();
		corre();
		int pedidos = intersticial.solicitudes;
		app.showFullAd();
		intersticial.sinConexion = false;
		app.loadFullAd();
		corre();
		// The failed load does not block later ones: after reconnecting, one more request is made
		// and it ends loaded.
		assertEquals(pedidos + 1, intersticial.solicitudes);
		assertTrue(intersticial.isLoaded());
	}

	@Test
	public void androidLauncherArrancaYSuManejadorNoFalla() throws Exception
	{
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		GraffitiAdventure juego = (GraffitiAdventure) launcher.getApplicationListener();
		Field campo = GraffitiAdventure.class.getDeclaredField("myRequestHandler");
		campo.setAccessible(true);
		IActivityRequestHandler anuncios = (IActivityRequestHandler) campo.get(juego);
		// The handler the game holds is a separate object from the launcher activity; the calls
		// after it only need to run without throwing.
		assertNotEquals(launcher, anuncios);
		anuncios.showAdMobAds();
		anuncios.loadFullAd();
		corre();
	}
}
