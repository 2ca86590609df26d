/*
 * Collects input between frames and hands it to the simulator. The libGDX callbacks, registered in
 * the constructor, set one-shot flags and remember where a touch was released. getInput reads
 * those flags, forwards them to Simulador, and clears each one it handles. It also polls the arrow
 * and A/D keys and the accelerometer directly on every call.
 */
package com.welneno.graffitiadventure.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.welneno.graffitiadventure.modelos.Personaje.Direccion;
import com.welneno.graffitiadventure.simula.Simulador;

public class Control implements InputProcessor
{
	/**
	 * Screen coordinates of the last release of pointer 0. They are only meaningful while eventoUP
	 * is set.
	 */
	private float touchPosicionX;
	private float touchPosicionY;
	/**
	 * These flags are set by the callbacks and cleared by getInput once handled, so each event
	 * acts only once.
	 */
	private boolean eventoUP;
	private boolean eventoTeclaBack;
	private boolean teclaBrinca;
	private boolean teclaDispara;
	private boolean teclaPinta;

	public Control()
	{
		// controlador de los eventos de entrada
		Gdx.input.setInputProcessor(this);
	}

	public void getInput(final Simulador simulador)
	{

		// Before the simulation starts or after the boss is beaten, pause is forced off and no
		// other input is processed.
		if (simulador.comenzarSimulacion == false || simulador.boss.vencido)
		{
			simulador.pause = false;
		} else
		{
			if (eventoTeclaBack)
			{
				// pausa el juego o lo reanuda
				simulador.pause = !simulador.pause;
				// Clearing the flag makes one press of back toggle pause exactly once.
				eventoTeclaBack = false;
			}
			// While paused, touches go only to the pause menu, and movement and ability keys are
			// not processed.
			if (simulador.pause)
			{
				if (eventoUP)
				{
					eventoUP = false;
					simulador.menuPause(touchPosicionX, touchPosicionY);
				}
			} else if (!simulador.hero.estaVencido)
			{
				// Tilt is used only when no direction key is held. Readings between -1 and 1 are a
				// dead zone: 0.5 gives no movement, while -2.3 moves left.
				float inclinacion = Gdx.input.getAccelerometerY();
				boolean mover = false;
				Direccion direccion = null;
				// If left and right are both held, left wins because it is tested first.
				if (Gdx.input.isKeyPressed(Keys.LEFT) || Gdx.input.isKeyPressed(Keys.A))
				{// izquierda
					direccion = Direccion.IZQUIERDA;
					mover = true;
				} else if (Gdx.input.isKeyPressed(Keys.RIGHT) || Gdx.input.isKeyPressed(Keys.D))
				{
					direccion = Direccion.DERECHA;
					mover = true;
				} else
				{
					if (inclinacion < -1)
					{
						direccion = Direccion.IZQUIERDA;
						mover = true;
					} else if (inclinacion > 1)
					{
						direccion = Direccion.DERECHA;
						mover = true;
					}
				}

				if (mover)
				{
					simulador.moverHeroe(direccion);
				} else
				{
					// noMover is called on every pass that has no direction input.
					simulador.noMover();
				}

				if (eventoUP)
				{
					simulador.touchControl(touchPosicionX, touchPosicionY);
					eventoUP = false;
				}
				// All three abilities go in one call, in the order dispara, brinca, pinta, and are
				// then cleared together.
				if (teclaBrinca || teclaDispara || teclaPinta)
				{
					simulador.teclaControl(teclaDispara, teclaBrinca, teclaPinta);
					teclaBrinca = false;
					teclaDispara = false;
					teclaPinta = false;
				}
			}
		}

	}

	@Override
	public boolean keyDown(int keycode)
	{
		if (keycode == Keys.SPACE)
		{
			// abilities brinca
			teclaBrinca = true;
		} else if (keycode == Keys.Z)
		{
			// abilities disparar
			teclaDispara = true;
		} else if (keycode == Keys.X)
		{
			// abilities pinta
			teclaPinta = true;
		}
		// Returning false does not mark the event as handled.
		return false;
	}

	@Override
	public boolean keyUp(int keycode)
	{
		if (keycode == Keys.BACK)
		{
			// android back
			eventoTeclaBack = true;
		}
		return false;
	}

	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		// Only the first finger counts, so releases from other pointers are ignored.
		if (pointer == 0)
		{
			touchPosicionX = screenX;
			touchPosicionY = screenY;
			eventoUP = true;
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY)
	{
		return false;
	}
}
