package com.welneno.graffitiadventure.screen;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.welneno.graffitiadventure.util.TiledMapHelper;

/**
 * Pantalla introductoria de nuestro juego
 * 
 */
public class IntroScreen extends GraffitiAdventureScreen {
	
	/**
	 * These are public, non-final instance fields, so each instance can change its timings. The
	 * studio logo shows for up to 4.5 s and the game logo until 11 s (6.5 s in all), after which
	 * isDone is set.
	 */
	public float TIEMPO_LOGO = 4.5f;
	public float TIEMPO_PANTALLA_JUEGO = 11f;

	/**
	 * tiempo que llevamos en la pantalla de intro
	 */
	public float contTiempoLogo;

	/**
	 * indica si la pantalla que se debe mostrar es la del logo
	 */
	public boolean pantallaLogo;

	/**
	 * mapa de esta pantalla de intro, nos ayuda ya que manejariamos
	 * facilmente la posicion x, y en la pantalla
	 */
	private TiledMapHelper tiledMapHelper;

	/**
	 * Texturas del fondo
	 **/
	private final Texture texturaFondo;
	private final Texture texturaLogoWelneno;
	private final Texture logo; // este es el del videojuego
	
	/**
	 * musica de fondo que usamos
	 */
	private Music musicaMenu;
	
	/**
	 * el spriteBatch para dibjar los sprites
	 */
	private final SpriteBatch spriteBatch;
	
	/**
	 * iniciamos la pantalla de intro, que muestra el logo de Welneno
	 * y despues el logo del juego
	 */
	public IntroScreen() {
	    
		// configuramos para que se muestre un mapa, funcionara
		// bien el posicionamiento en la pantalla con respecto a eso.
		this.tiledMapHelper = new TiledMapHelper();
		// This uses the WIDTH and HEIGHT captured when the base class loaded, not the size at
		// construction. Float division keeps the half pixel of odd sizes.
		this.tiledMapHelper.prepareCamera(WIDTH, HEIGHT);
		tiledMapHelper.getCamera().position.set(WIDTH / 2f,
				HEIGHT / 2f, 0);
		
		// texturas de los menus
		this.texturaFondo = new Texture(Gdx.files.internal("img/IntroScreen/fondo.jpg"));
		// Linear filtering smooths these textures, since they are stretched to sizes relative to
		// the screen.
		this.texturaFondo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		this.texturaLogoWelneno = new Texture(Gdx.files.internal("img/IntroScreen/LogoWelneno.png"));
		this.texturaLogoWelneno.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		this.logo = new Texture(Gdx.files.internal("img/IntroScreen/logo.png"));
		this.logo.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		// musica de la intro
		this.musicaMenu = Gdx.audio.newMusic(Gdx.files.getFileHandle(
				"musica/musicaIntro.ogg",
				Files.FileType.Internal));
		this.musicaMenu.setLooping(true);
		this.musicaMenu.play();
	    
		// para hacer el dibujado de los sprites
		this.spriteBatch = new SpriteBatch();
	}

	@Override
	public boolean isDone() {
		return this.isDone;
	}

	
	@Override
	public void update(float delta) {
		// Siempre actualizar el contador de tiempo primero
		// (no dependemos de la salida del input)
		this.contTiempoLogo += delta;
		
		// actualizar a la pantalla indicada segun el tiempo
		if (contTiempoLogo > TIEMPO_LOGO) {
			// pasar al logo del juego
			pantallaLogo = false;

			// el final, cerrar esta pantalla y abrir la siguiente
			// pantalla
			if (contTiempoLogo > TIEMPO_PANTALLA_JUEGO) {
				this.isDone = true;
			}
		} else {
			// indicar que esta en pantalla logo
			pantallaLogo = true;
		}
	}

	@Override
	public void draw(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// dibujamos el logo que corresponda
		this.spriteBatch.begin();

		// si estamos en el logo, dibujar el logo
		if (pantallaLogo) {
			// Background sin blending
			this.spriteBatch.disableBlending();
			this.spriteBatch.draw(this.texturaFondo, 0, 0, WIDTH, HEIGHT);
			this.spriteBatch.enableBlending();
			
			// The logo is centred at half the screen size. For 800x480 it is drawn at x=200, y=120
			// with a size of 400x240. WIDTH / 2 is integer division.
			this.spriteBatch.draw(this.texturaLogoWelneno, WIDTH / 4f, HEIGHT / 4f, WIDTH / 2, HEIGHT / 2f);
		} else { 
			
			// The game logo covers the whole screen, so no background is drawn behind it.
			this.spriteBatch.draw(this.logo, 0, 0, WIDTH, HEIGHT);
		}

		this.spriteBatch.end();
	}

	@Override
	public void dispose() {
		// liberar explicitamente la musica y las texturas
		// porque ya no seran mas necesarias
		if (this.musicaMenu.isPlaying()) {
			this.musicaMenu.stop();
		}
		this.musicaMenu.dispose();
		this.spriteBatch.dispose();
		
		this.texturaFondo.dispose();
		this.texturaLogoWelneno.dispose();
		this.logo.dispose();
	}
}
