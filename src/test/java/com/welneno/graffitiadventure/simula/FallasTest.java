package com.welneno.graffitiadventure.simula;

import static com.welneno.graffitiadventure.Escenario.avanza;
import static com.welneno.graffitiadventure.Escenario.enHilo;
import static com.welneno.graffitiadventure.Escenario.mundoEmpezado;
import static com.welneno.graffitiadventure.Escenario.simulacion;
import static com.welneno.graffitiadventure.Escenario.toca;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.utils.Array;
import com.welneno.graffitiadventure.Escenario;
import com.welneno.graffitiadventure.modelos.Hero;
import com.welneno.graffitiadventure.modelos.Personaje.TipoPersonaje;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.enemigos.Picos;
import com.welneno.graffitiadventure.screen.WorldScreen;
import com.welneno.graffitiadventure.screen.WorldScreen.Mundo;

import org.junit.BeforeClass;
import org.junit.Test;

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
}
