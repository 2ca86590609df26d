package com.welneno.graffitiadventure;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.welneno.graffitiadventure.screen.WorldScreen;
import com.welneno.graffitiadventure.simula.Simulador;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The game on libGDX's headless backend, with a mocked GL, an 800x480 screen, an input that keeps
 * its processor and the keys held, and a mocked Net. Steps run on the application's thread.
 */
public class Escenario
{
	public static final float CUADRO = 1 / 60f;
	public static final Input input = mock(Input.class);
	public static final Net net = mock(Net.class);
	private static InputProcessor procesador;

	public static void arranca()
	{
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
		new HeadlessApplication(new ApplicationAdapter()
		{
		});
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(800);
		when(graphics.getHeight()).thenReturn(480);
		when(graphics.getDeltaTime()).thenReturn(CUADRO);
		Gdx.graphics = graphics;
		doAnswer(i -> procesador = i.getArgument(0)).when(input).setInputProcessor(any());
		Gdx.input = input;
		Gdx.net = net;
	}

	public static InputProcessor procesador()
	{
		return procesador;
	}

	/** Runs the step on the application's thread and returns its result. */
	public static <T> T enHilo(Callable<T> paso) throws Exception
	{
		FutureTask<T> tarea = new FutureTask<T>(paso);
		Gdx.app.postRunnable(tarea);
		return tarea.get(120, TimeUnit.SECONDS);
	}

	/** Renders the screen for that many seconds of frames. */
	public static void avanza(Screen pantalla, float segundos)
	{
		for (float t = 0; t < segundos; t += CUADRO)
		{
			pantalla.render(CUADRO);
		}
	}

	/** A touch released at screen pixel (x, y), y from the top, as the backend hands it on. */
	public static void toca(int x, int y)
	{
		procesador.touchDown(x, y, 0, 0);
		procesador.touchUp(x, y, 0, 0);
	}

	public static void tecla(int tecla)
	{
		procesador.keyDown(tecla);
		procesador.keyUp(tecla);
	}

	public static void mantiene(int tecla, boolean pulsada)
	{
		when(input.isKeyPressed(tecla)).thenReturn(pulsada);
	}

	public static Simulador simulacion(WorldScreen pantalla) throws Exception
	{
		return campo(pantalla, "simulation");
	}

	@SuppressWarnings("unchecked")
	public static <T> T campo(Object objeto, String nombre) throws Exception
	{
		Class<?> clase = objeto.getClass();
		while (true)
		{
			try
			{
				Field campo = clase.getDeclaredField(nombre);
				campo.setAccessible(true);
				return (T) campo.get(objeto);
			} catch (NoSuchFieldException e)
			{
				clase = clase.getSuperclass();
			}
		}
	}

	/** A world screen that has shown its sign and started. */
	public static WorldScreen mundoEmpezado(WorldScreen.Mundo mundo)
	{
		WorldScreen pantalla = new WorldScreen(mundo);
		avanza(pantalla, 2.2f);
		return pantalla;
	}
}
