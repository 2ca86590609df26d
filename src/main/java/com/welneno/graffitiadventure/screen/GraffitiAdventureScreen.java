package com.welneno.graffitiadventure.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Rectangle;

/**
 * Clase que define nuestros tipos de pantallas, con respecto a las de libgdx
 * (ya que tambien podemos usar las de libgdx)
 * 
 * 
 */
public abstract class GraffitiAdventureScreen implements
		Screen {

	/**
	 * These are read once, when the class is first loaded. Later size changes are never picked up,
	 * since resize does nothing.
	 */
	public static final int WIDTH;
	public static final int HEIGHT;

	public static Rectangle glViewport;
	
	// acciones al abrir tiendas
	protected static final String URL_FACEBOOK_WELNENO = "http://www.facebook.com/pages/ExampleStudio/000000000000000";
	protected static final String RATE_US = "market://details?id=com.example.game";
	protected static final String URL_MORE_APPS = "market://search?q=pub:examplestudio";
	
	/**
	 * indica si se ya termino la pantalla
	 */
	protected boolean isDone;
	
	/*
	 * Definimos el tamaño del mundo virtual (px)
	 */
	static 
	{
		WIDTH = Gdx.graphics.getWidth();
		HEIGHT = Gdx.graphics.getHeight();
	}
	
	@Override
	public void show() {}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void hide() {}

	@Override
	public void dispose() {}
	
	/**
	 * No se redimensiona; es final para que las pantallas no lo cambien
	 */
	@Override
	public final void resize(int width, int height) {}
	
	
	/**
	 * Actualizar la info. para avanzar
	 * @param delta
	 */
	public abstract void update (float delta);
	
	
	/**
	 * Para poder dibujar correctamente
	 * @param delta
	 */
	public abstract void draw (float delta);
	
	
	/**
	 * indica si ya termino la pantalla
	 * @return
	 */
	public boolean isDone(){
		return this.isDone;
	}


	
	@Override
	public void render(float delta) {
		// Update runs before draw, so each frame draws the state already advanced by this frame's
		// delta.
		this.update(delta);
		this.draw(delta);
	}
	
}
