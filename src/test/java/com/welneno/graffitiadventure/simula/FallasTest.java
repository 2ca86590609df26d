/*
 * Pins down rules of play, each tied to one world and one situation: spikes after the boss is
 * beaten, touch input after death, the world 7 boss's spikes and shots, platform stoppers after
 * respawn, merging enemy shots, removal of the dragon's shot off screen, the direction Muerte
 * fires, and freeing sounds when a world is left. Most tests build a started world with
 * mundoEmpezado, take its Simulador, then either advance the whole screen with avanza or call
 * Simulador, boss or Box2D methods directly to isolate one step. Hero.VIDAS is static and is set
 * once for the class.
 */
package com.welneno.graffitiadventure.simula;

import static com.welneno.graffitiadventure.Escenario.avanza;
import static com.welneno.graffitiadventure.Escenario.enHilo;
import static com.welneno.graffitiadventure.Escenario.mundoEmpezado;
import static com.welneno.graffitiadventure.Escenario.simulacion;
import static com.welneno.graffitiadventure.Escenario.toca;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.utils.Array;
import com.welneno.graffitiadventure.Escenario;
import com.welneno.graffitiadventure.modelos.Hero;
import com.welneno.graffitiadventure.modelos.Personaje.Direccion;
import com.welneno.graffitiadventure.modelos.Personaje.TipoPersonaje;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueDragon;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.enemigos.Muerte;
import com.welneno.graffitiadventure.modelos.enemigos.Picos;
import com.welneno.graffitiadventure.screen.WorldScreen;
import com.welneno.graffitiadventure.screen.WorldScreen.Mundo;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The rules of play that the game's own faults once broke. */
public class FallasTest
{
	@BeforeClass
	public static void arranca()
	{
		Escenario.arranca();
		Hero.VIDAS = 3;
	}

	@Test
	public void losPicosNoDanianConElJefeVencido() throws Exception
	{
		enHilo(() -> {
			// With the boss marked defeated, the hero is set 0.6 above the first spike; one
			// simulator update and two world steps (6 velocity, 2 position iterations) must leave
			// energy at its starting value.
			Simulador simulador = simulacion(mundoEmpezado(Mundo.MUNDO7));
			simulador.boss.vencido = true;
			Picos pico = simulador.picos.get(0);
			Vector2 lugar = pico.cuerpo.getPosition();
			simulador.hero.cuerpo.setTransform(lugar.x, lugar.y + 0.6f, 0);
			simulador.hero.cuerpo.setAwake(true);
			simulador.update(Escenario.CUADRO);
			simulador.world.step(Escenario.CUADRO, 6, 2);
			simulador.world.step(Escenario.CUADRO, 6, 2);
			assertEquals(Hero.ENERGIA_INICIO_HEROE, simulador.hero.energia);
			return null;
		});
	}

	@Test
	public void elHeroeVencidoNoBrincaAlTocar() throws Exception
	{
		enHilo(() -> {
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO1);
			Simulador simulador = simulacion(pantalla);
			simulador.hero.danioTotalColisionHeroe();
			avanza(pantalla, 0.5f);
			assertTrue(simulador.hero.estaVencido);
			// After a total hit and half a second, a touch at (780, 470) must not give the hero
			// upward velocity.
			toca(780, 470);
			avanza(pantalla, 2 * Escenario.CUADRO);
			assertTrue(simulador.hero.cuerpo.getLinearVelocity().y <= 0);
			return null;
		});
	}

	@Test
	public void losPicosDelJefe7SeAgreganUnaVezPorPelea() throws Exception
	{
		enHilo(() -> {
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO7);
			Simulador simulador = simulacion(pantalla);
			int antes = simulador.picos.size();
			// Forcing the fight on and the boss body active, a full second of frames must add
			// exactly 6 spikes, once, not once per frame.
			simulador.comienzaJefe = true;
			simulador.boss.cuerpo.setActive(true);
			avanza(pantalla, 1f);
			assertEquals(antes + 6, simulador.picos.size());
			return null;
		});
	}

	@Test
	public void elJefe7Dispara() throws Exception
	{
		enHilo(() -> {
			Simulador simulador = simulacion(mundoEmpezado(Mundo.MUNDO7));
			// 200 boss updates of one frame each, aimed at a fixed point (50, 4), must leave at
			// least one boss shot.
			for (int i = 0; i < 200; i++)
			{
				simulador.boss.update(Escenario.CUADRO, new Vector2(50, 4));
			}
			assertFalse(simulador.boss.disparosBoss.isEmpty());
			return null;
		});
	}

	@Test
	public void alMorirSeQuitanLosTopesDeLasPlataformas() throws Exception
	{
		enHilo(() -> {
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO8);
			Simulador simulador = simulacion(pantalla);
			simulador.hero.danioTotalColisionHeroe();
			// Six seconds covers the whole death transition, which MundoTest sees end by 5.7 s.
			avanza(pantalla, 6f);
			assertFalse(simulador.transicionMuerteVida);
			// The side stoppers are the only kinematic bodies tagged as walls.
			Array<Body> cuerpos = new Array<Body>();
			simulador.world.getBodies(cuerpos);
			int topes = 0;
			for (Body cuerpo : cuerpos)
			{
				if (cuerpo.getType() == BodyType.KinematicBody && cuerpo.getUserData() == TipoPersonaje.PARED)
				{
					topes++;
				}
			}
			// Every moving platform must keep exactly two stoppers after respawning; for example,
			// 3 platforms must leave 6 such bodies, neither lost nor doubled.
			assertEquals(2 * simulador.plataformasMoviles.size(), topes);
			return null;
		});
	}

	@Test
	public void disparosEnemigoJuntaLosDeTodosLosQueDisparan() throws Exception
	{
		enHilo(() -> {
			Simulador simulador = simulacion(mundoEmpezado(Mundo.MUNDO1));
			int magos = 0;
			for (Enemigo enemigo : simulador.enemigos)
			{
				if (enemigo instanceof Mago)
				{
					// Each Mago set to shoot makes 3 shots in one updateEnemigos call;
					// disparosEnemigo must hold all of them, and the same ones are appended to
					// shots.
					enemigo.enemigoDispara = true;
					magos++;
				}
			}
			int antes = simulador.shots.size();
			simulador.updateEnemigos(Escenario.CUADRO);
			assertEquals(3 * magos, simulador.disparosEnemigo.size());
			assertEquals(antes + 3 * magos, simulador.shots.size());
			return null;
		});
	}

	@Test
	public void elDisparoDelDragonSeQuitaAlSalirDeLaVista() throws Exception
	{
		enHilo(() -> {
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO4);
			Simulador simulador = simulacion(pantalla);
			Vector2 heroe = simulador.hero.cuerpo.getPosition();
			// A dragon shot starting 0.5 inside the right edge and moving right must be removed
			// within half a second of leaving the playfield.
			AtaqueDragon disparo = new AtaqueDragon(simulador.world,
					new Vector2(Simulador.PLAYFIELD_MAX_X - 0.5f, heroe.y + 1), Direccion.DERECHA);
			simulador.shots.add(disparo);
			avanza(pantalla, 0.5f);
			assertFalse(simulador.shots.contains(disparo));
			return null;
		});
	}

	@Test
	public void laMuerteDisparaHaciaDondeVuela() throws Exception
	{
		enHilo(() -> {
			WorldScreen pantalla = mundoEmpezado(Mundo.MUNDO2);
			Simulador simulador = simulacion(pantalla);
			Muerte muerte = null;
			for (Enemigo enemigo : simulador.enemigos)
			{
				if (enemigo instanceof Muerte)
				{
					muerte = (Muerte) enemigo;
				}
			}
			Vector2 heroe = simulador.hero.cuerpo.getPosition();
			// Muerte is placed 4 units right of and 4 above the hero; for up to 240 frames, frames
			// where it wasn't moving right before the step are skipped.
			muerte.cuerpo.setTransform(heroe.x + 4, heroe.y + 4, 0);
			int volea = 0;
			for (int i = 0; i < 240 && volea == 0; i++)
			{
				boolean haciaDerecha = muerte.cuerpo.getLinearVelocity().x > 0;
				avanza(pantalla, Escenario.CUADRO);
				Vector2 posicion = muerte.cuerpo.getPosition();
				if (!haciaDerecha)
				{
					continue;
				}
				// Any enemy shot within 2 units of Muerte on such a frame must point right and sit
				// to its right; the test needs at least one.
				for (Ataque disparo : simulador.disparosEnemigo)
				{
					if (disparo.cuerpo.getPosition().dst(posicion) < 2)
					{
						assertEquals(Direccion.DERECHA, disparo.direccion);
						assertTrue(disparo.cuerpo.getPosition().x > posicion.x);
						volea++;
					}
				}
			}
			assertTrue(volea > 0);
			return null;
		});
	}

	@Test
	public void alDejarElMundoSeLiberanTodosSusSonidos() throws Exception
	{
		// Gdx.audio is swapped for a mock that records every Sound it creates, and put back in
		// finally even if the world fails to load.
		Audio audio = Gdx.audio;
		List<Sound> sonidos = new ArrayList<Sound>();
		Audio falso = mock(Audio.class);
		when(falso.newSound(any())).thenAnswer(i -> {
			Sound sonido = mock(Sound.class);
			sonidos.add(sonido);
			return sonido;
		});
		when(falso.newMusic(any())).thenAnswer(i -> mock(Music.class));
		Gdx.audio = falso;
		try
		{
			enHilo(() -> {
				mundoEmpezado(Mundo.MUNDO1).dispose();
				return null;
			});
		} finally
		{
			Gdx.audio = audio;
		}
		// At least one sound must have been created, so the check below can't pass with nothing to
		// check; then every one must have been disposed.
		assertFalse(sonidos.isEmpty());
		for (Sound sonido : sonidos)
		{
			verify(sonido).dispose();
		}
	}
}
