/*
 * Drives whole worlds of the game through WorldScreen, frame by frame, with Escenario's helpers,
 * and checks what a player would meet: the opening banner, walking, jumping and shooting, pickups,
 * painting graffiti, death and checkpoints, the boss fight, pause, and every world opening. Each
 * test runs its body inside enHilo, gets a screen from new WorldScreen or mundoEmpezado and its
 * Simulador from simulacion, then alternates input (mantiene, tecla, toca, lleva) with avanza and
 * reads the simulator's public fields. Hero.VIDAS and Simulador.SONIDO are static, so tests that
 * depend on them set or restore them, and held arrow keys are released after every test.
 */
package com.welneno.graffitiadventure;

import static com.welneno.graffitiadventure.Escenario.avanza;
import static com.welneno.graffitiadventure.Escenario.enHilo;
import static com.welneno.graffitiadventure.Escenario.mantiene;
import static com.welneno.graffitiadventure.Escenario.mundoEmpezado;
import static com.welneno.graffitiadventure.Escenario.simulacion;
import static com.welneno.graffitiadventure.Escenario.tecla;
import static com.welneno.graffitiadventure.Escenario.toca;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.welneno.graffitiadventure.modelos.CheckPoint;
import com.welneno.graffitiadventure.modelos.Hero;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.Personaje.Direccion;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueHadouken;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.graffiti.Graffiti;
import com.welneno.graffitiadventure.modelos.items.Aerosol;
import com.welneno.graffitiadventure.modelos.items.Comida;
import com.welneno.graffitiadventure.modelos.items.Item;
import com.welneno.graffitiadventure.screen.WorldScreen;
import com.welneno.graffitiadventure.screen.WorldScreen.Mundo;
import com.welneno.graffitiadventure.simula.Simulador;
import com.welneno.graffitiadventure.util.GuardaPartidas;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Playing inside a world, through the real WorldScreen, its renderer and Control. */
public class MundoTest
{
	@BeforeClass
	public static void arranca()
	{
		Escenario.arranca();
	}

	/**
	 * Both arrows are released even if the test failed while holding one, so the next test doesn't
	 * start with a key down.
	 */
	@After
	public void sueltaTeclas()
	{
		mantiene(Keys.RIGHT, false);
		mantiene(Keys.LEFT, false);
	}

	/**
	 * Teleports the hero and zeroes its velocity, so the next frame starts from rest at (x, y);
	 * waking the body makes Box2D simulate it on the next step even if it had gone to sleep.
	 */
	private static void lleva(Simulador simulador, float x, float y)
	{
		simulador.hero.cuerpo.setTransform(x, y, 0);
		simulador.hero.cuerpo.setLinearVelocity(0, 0);
		simulador.hero.cuerpo.setAwake(true);
	}

	@Test
	public void elLetreroDaPasoAlJuegoYElPlayfieldEsLaVista() throws Exception
	{
		enHilo(() -> {
			Hero.VIDAS = 3;
			WorldScreen pantalla = new WorldScreen(Mundo.MUNDO1);
			Simulador simulador = simulacion(pantalla);
			// Collisions are already loaded when the screen is built, before any frame has run.
			assertFalse(simulador.cargando_colisiones);
			// The banner holds the simulation back: it hasn't started after 1.5 s, and has started
			// by 2.2 s.
			avanza(pantalla, 1.5f);
			assertFalse(simulador.comenzarSimulacion);
			avanza(pantalla, 0.7f);
			assertTrue(simulador.comenzarSimulacion);
			// The playfield is 800 / 32 = 25 units wide and 480 / 32 = 15 high.
			assertEquals(800 / 32f, Simulador.PLAYFIELD_MAX_X - Simulador.PLAYFIELD_MIN_X, 0.001f);
			assertEquals(480 / 32f, Simulador.PLAYFIELD_MAX_Y - Simulador.PLAYFIELD_MIN_Y, 0.001f);
			Vector2 heroe = simulador.hero.cuerpo.getPosition();
			assertTrue(heroe.x > Simulador.PLAYFIELD_MIN_X && heroe.x < Simulador.PLAYFIELD_MAX_X);
			assertTrue(heroe.y > Simulador.PLAYFIELD_MIN_Y && heroe.y < Simulador.PLAYFIELD_MAX_Y);
			avanza(pantalla, 0.1f);
			// After one more frame, each enemy's dentroCamara must be true exactly when its
			// position lies strictly inside the playfield bounds.
			for (Enemigo enemigo : simulador.enemigos)
			{
				Vector2 posicion = enemigo.cuerpo.getPosition();
				assertEquals(posicion.x > Simulador.PLAYFIELD_MIN_X && posicion.x < Simulador.PLAYFIELD_MAX_X
						&& posicion.y > Simulador.PLAYFIELD_MIN_Y && posicion.y < Simulador.PLAYFIELD_MAX_Y, enemigo.dentroCamara);
			}
			// Guards against the loop passing only because every enemy is off screen.
			assertTrue(simulador.enemigos.stream().anyMatch(e -> e.dentroCamara));
			return null;
		});
	}

	@Test
	public void elHeroeCaminaBrincaYDispara() throws Exception
	{
		enHilo(() -> {
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO1);
			Simulador simulador = simulacion(pantalla);
			float x = simulador.hero.cuerpo.getPosition().x;
			mantiene(Keys.LEFT, true);
			avanza(pantalla, 0.5f);
			mantiene(Keys.LEFT, false);
			// Half a second holding LEFT must carry the hero more than one unit to the left.
			assertTrue(simulador.hero.cuerpo.getPosition().x < x - 1);

			float y = simulador.hero.cuerpo.getPosition().y;
			tecla(Keys.SPACE);
			avanza(pantalla, 0.3f);
			assertTrue(simulador.hero.cuerpo.getPosition().y > y + 1);
			avanza(pantalla, 1.5f);

			// Facing right, a touch at (50, 470) shoots; two frames later exactly one Hadouken
			// exists.
			simulador.hero.direccion = Direccion.DERECHA;
			toca(50, 470);
			avanza(pantalla, 2 * Escenario.CUADRO);
			assertEquals(1, simulador.shots.size());
			AtaqueHadouken disparo = (AtaqueHadouken) simulador.shots.get(0);
			float salida = disparo.cuerpo.getPosition().x;
			avanza(pantalla, 0.3f);
			// The shot moves about 7 units per second: after 0.3 s it should be near salida + 2.1,
			// within 0.3.
			assertEquals(salida + 7 * 0.3f, disparo.cuerpo.getPosition().x, 0.3f);
			return null;
		});
	}

	@Test
	public void losDisparosMatanAlEnemigoQueExplota() throws Exception
	{
		enHilo(() -> {
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO1);
			Simulador simulador = simulacion(pantalla);
			Enemigo mago = simulador.enemigos.stream().filter(e -> e instanceof Mago).findFirst().get();
			Vector2 posicion = mago.cuerpo.getPosition().cpy();
			// The hero is put 3 units left of the first Mago, facing it.
			lleva(simulador, posicion.x - 3, posicion.y);
			// Up to 20 shots, 0.3 s apart, stopping early once the Mago leaves the list; the hero
			// is placed again each round because hits or contact may push it away.
			for (int i = 0; i < 20 && simulador.enemigos.contains(mago); i++)
			{
				lleva(simulador, posicion.x - 3, posicion.y);
				simulador.hero.direccion = Direccion.DERECHA;
				tecla(Keys.Z);
				avanza(pantalla, 0.3f);
			}
			assertFalse(simulador.enemigos.contains(mago));
			// Killing the Mago must leave at least one explosion.
			assertFalse(simulador.explosions.isEmpty());
			return null;
		});
	}

	@Test
	public void lasLatasSumanCincoYLaComidaCura() throws Exception
	{
		enHilo(() -> {
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO1);
			Simulador simulador = simulacion(pantalla);
			Item lata = simulador.items.stream().filter(i -> i instanceof Aerosol).findFirst().get();
			lleva(simulador, lata.cuerpo.getPosition().x, lata.cuerpo.getPosition().y);
			avanza(pantalla, 0.1f);
			// Walking onto the first can in a freshly started world must give exactly 5 sprays and
			// remove the can.
			assertEquals(5, simulador.latas_spray);
			assertFalse(simulador.items.contains(lata));

			// Energy 3 plus food placed on the hero must give 4, one point per piece.
			simulador.hero.energia = 3;
			simulador.items.add(new Comida(simulador.world, simulador.hero.cuerpo.getPosition().cpy()));
			avanza(pantalla, 0.1f);
			assertEquals(4, simulador.hero.energia);
			return null;
		});
	}

	@Test
	public void pintarCadaGraffitiAbreLasParedes() throws Exception
	{
		enHilo(() -> {
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO1);
			Simulador simulador = simulacion(pantalla);
			simulador.latas_spray = 10;
			// Every graffiti but the first is marked finished, so painting the first is the last
			// one left in the level.
			Graffiti ultimo = simulador.graffitis.get(0);
			for (Graffiti graffiti : simulador.graffitis)
			{
				if (graffiti != ultimo)
				{
					graffiti.avance = 1;
				}
			}
			lleva(simulador, ultimo.cuerpo.getPosition().x, ultimo.cuerpo.getPosition().y);
			avanza(pantalla, 0.5f);
			// Standing on the graffiti for half a second switches on paint mode.
			assertTrue(simulador.modoPintar);
			tecla(Keys.X);
			avanza(pantalla, 0.1f);
			// One press of X finishes the graffiti (avance 1), spends one can (10 to 9), leaves
			// none remaining and deactivates every wall.
			assertEquals(1, ultimo.avance, 0);
			assertEquals(9, simulador.latas_spray);
			assertTrue(ultimo.estaTerminado);
			assertEquals(0, simulador.numeroGraffitisRestantesNivel);
			for (Pared pared : simulador.paredes)
			{
				assertFalse(pared.cuerpo.isActive());
			}
			return null;
		});
	}

	@Test
	public void alMorirPierdeUnaVidaYVuelveAlCheckpoint() throws Exception
	{
		enHilo(() -> {
			Hero.VIDAS = 3;
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO1);
			Simulador simulador = simulacion(pantalla);
			CheckPoint checkPoint = simulador.checkPoints.get(0);
			Vector2 lugar = checkPoint.cuerpo.getPosition().cpy();
			lleva(simulador, lugar.x, lugar.y);
			avanza(pantalla, 0.1f);
			// Touching the first checkpoint activates it, so the respawn point is known before
			// dying.
			assertTrue(checkPoint.activado);

			// Timeline after a total hit: by 2.7 s a life is gone (3 to 2) and the transition is
			// running; by 5.7 s the hero is back at the checkpoint's x with energy 6 and the
			// banner is showing; 2.2 s later play resumes.
			simulador.hero.danioTotalColisionHeroe();
			avanza(pantalla, 2.7f);
			assertEquals(2, Hero.VIDAS);
			assertTrue(simulador.transicionMuerteVida);
			avanza(pantalla, 3f);
			assertFalse(simulador.transicionMuerteVida);
			assertFalse(simulador.comenzarSimulacion);
			assertEquals(lugar.x, simulador.hero.cuerpo.getPosition().x, 0.1f);
			assertEquals(6, simulador.hero.energia);
			avanza(pantalla, 2.2f);
			assertTrue(simulador.comenzarSimulacion);
			return null;
		});
	}

	/** Faces the boss from 4 m ahead of where it is going, and shoots. */
	private static void disparaAlJefe(WorldScreen pantalla, Simulador simulador)
	{
		// Places the hero 4 units ahead of the boss along its motion, facing back at it; for
		// example, a boss at x 85 moving right puts the hero at 89 facing left.
		Vector2 jefe = simulador.boss.cuerpo.getPosition();
		boolean haciaDerecha = simulador.boss.cuerpo.getLinearVelocity().x > 0;
		lleva(simulador, jefe.x + (haciaDerecha ? 4 : -4), jefe.y);
		simulador.hero.direccion = haciaDerecha ? Direccion.IZQUIERDA : Direccion.DERECHA;
		tecla(Keys.Z);
		avanza(pantalla, 0.4f);
	}

	@Test
	public void elJefeEncierraAlHeroePeleaYAlVencerloTerminaElNivel() throws Exception
	{
		enHilo(() -> {
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO1);
			Simulador simulador = simulacion(pantalla);
			// Moving the hero to (81, 2) triggers the boss arena: only the hero moves, the first
			// wall closes and the ordinary enemies are cleared.
			lleva(simulador, 81, 2);
			avanza(pantalla, 0.1f);
			assertTrue(simulador.moverSoloHeroe);
			assertTrue(simulador.paredes.get(0).cuerpo.isActive());
			assertTrue(simulador.enemigos.isEmpty());
			avanza(pantalla, 2f);
			assertTrue(simulador.comienzaJefe);
			// Two seconds later the fight has begun with the hero near x 85.
			assertEquals(85, simulador.hero.cuerpo.getPosition().x, 1.1f);

			float xJefe = simulador.boss.cuerpo.getPosition().x;
			avanza(pantalla, 0.5f);
			assertTrue(simulador.boss.cuerpo.getPosition().x != xJefe);
			byte vida = simulador.boss.vida;
			disparaAlJefe(pantalla, simulador);
			assertEquals(vida - 1, simulador.boss.vida);

			// The boss is left one life from defeat, and fueGolpeado is cleared too, so the second
			// shot meets it in the same state as the first.
			simulador.boss.vida = 1;
			simulador.boss.fueGolpeado = false;
			disparaAlJefe(pantalla, simulador);
			assertTrue(simulador.boss.vencido);
			assertFalse(simulador.explosions.isEmpty());
			// Defeat doesn't end the level at once; 4.2 s later the hero has won and the screen is
			// done.
			assertFalse(pantalla.isDone());
			avanza(pantalla, 4.2f);
			assertTrue(simulador.hero.poseeVictoria);
			assertTrue(pantalla.isDone());
			return null;
		});
	}

	@Test
	public void laTeclaBackPausaYElMenuDePausaActua() throws Exception
	{
		enHilo(() -> {
			Hero.VIDAS = 3;
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO2);
			Simulador simulador = simulacion(pantalla);
			// Pause responds to BACK being released (keyUp), not pressed.
			Escenario.procesador().keyUp(Keys.BACK);
			avanza(pantalla, 0.1f);
			assertTrue(simulador.pause);
			Vector2 heroe = simulador.hero.cuerpo.getPosition().cpy();
			avanza(pantalla, 1f);
			// While paused, a full second of frames must leave the hero's position exactly
			// unchanged.
			assertEquals(heroe, simulador.hero.cuerpo.getPosition());

			boolean sonido = Simulador.SONIDO;
			// A touch at (10, 10) in the pause menu toggles sound; the save reads "MUNDO2,3", this
			// world and the 3 lives set above.
			toca(10, 10);
			avanza(pantalla, 0.1f);
			assertEquals(!sonido, Simulador.SONIDO);
			assertEquals("MUNDO2,3", GuardaPartidas.leer());
			// A touch at (560, 260) resumes the game.
			toca(560, 260);
			avanza(pantalla, 0.1f);
			assertFalse(simulador.pause);
			// SONIDO is static, so its value is put back for later tests.
			Simulador.SONIDO = sonido;
			return null;
		});
	}

	@Test
	public void cadaMundoAbreYSeJuega() throws Exception
	{
		// Each world gets its own enHilo run and is disposed at the end, so worlds don't pile up
		// across iterations.
		for (Mundo mundo : Mundo.values())
		{
			enHilo(() -> {
				Hero.VIDAS = 3;
				WorldScreen pantalla = mundoEmpezado(mundo);
				Simulador simulador = simulacion(pantalla);
				avanza(pantalla, 2f);
				assertTrue(mundo + " started", simulador.comenzarSimulacion);
				assertFalse(mundo + " hero down", simulador.hero.estaVencido);
				pantalla.dispose();
				return null;
			});
		}
	}
}
