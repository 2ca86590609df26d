package com.welneno.graffitiadventure.screen;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.welneno.graffitiadventure.util.TiledMapHelper;

/**
 * Pantalla de creditos
 * 
 */
public class Creditos extends GraffitiAdventureScreen implements
		InputProcessor {
	
	/**
	 * tiempo para mostrar el mensaje de gracias
	 */
	public static final float TIEMPO_MENSAJE_GRACIAS = 5f;
	
	/**
	 * tiempo para mostrar el mensaje de creditos
	 */
	public static final float TIEMPO_MENSAJE_CREDITOS = 7f;

	/**
	 * tiempo para mostrar el logo de Welneno
	 */
	public static final float TIEMPO_LOGO_WELNENO = 9f;
	
	/**
	 * tiempo para mostrar el mensaje de sonidos
	 */
	public static final float TIEMPO_MENSAJE_SONIDOS = 11f;
	
	/**
	 * tiempo para mostrar el mensaje de graficos
	 */
	public static final float TIEMPO_MENSAJE_GRAFICOS = 13f;
	
	/**
	 * tiempo para mostrar el mensaje de musica
	 */
	public static final float TIEMPO_MENSAJE_MUSICA = 15f;
	
	/**
	 * tiempo para mostrar el mensaje de programacion
	 */
	public static final float TIEMPO_MENSAJE_PROGRAMACION = 17f;
	
	/**
	 * Screen size is read once in the constructor. Resize does nothing in the base class, so these
	 * values never follow later size changes.
	 */
	private int width;
	private int height;

	/**
	 * tiempo que llevamos en la pantalla de creditos
	 */
	public float contadorTiempo;

	/**
	 * Indica en que estado esta el mensaje en el que estamos
	 * 0: gracias
	 * 1: creditos
	 * 2: logo de Welneno
	 * 3: mensaje de sonido
	 * 4: mensaje de graficos
	 * 5: mensaje de musica
	 * 6: mensaje de programacion
	 */
	public byte estado;
	
	/**
	 * indica si ya termina la pantalla de los creditos
	 */
	private boolean isDone;
	
	/**
	 * mapa de esta pantalla de creditos
	 */
	private TiledMapHelper tiledMapHelper;

	/**
	 * Texturas del fondo
	 **/
	private final Texture texturaFondo;
	
	/**
	 * There is one message texture per estado value from 0 to 6. All of them are loaded in the
	 * constructor and released in dispose.
	 */
	private final Texture texturaMensajeGracias;
	private final Texture texturaMensajeCreditos;
	private final Texture texturaLogoWelneno;
	private final Texture texturaMensajeProgramacion;
	private final Texture texturaMensajeGraficos;
	private final Texture texturaMensajeMusica;
	private final Texture texturaMensajeSonidos;
	
	
	/**
	 * musica de fondo que usamos
	 */
	Music musicaMenu;
	
	/**
	 * el spriteBatch para dibjar los sprites
	 */
	private final SpriteBatch spriteBatch;
	
	/**
	 * iniciamos la pantalla de creditos, asignando la musica y efectos
	 * requeridos
	 */
	public Creditos() {
		// usar el boton de back
		Gdx.input.setCatchBackKey(true);

		// configuracion input processor para nuestra pantalla
		Gdx.input.setInputProcessor(this);

		this.width = Gdx.graphics.getWidth();
		this.height = Gdx.graphics.getHeight();
		
		this.tiledMapHelper = new TiledMapHelper();
		this.tiledMapHelper.prepareCamera(this.width, this.height);
		// The camera is centred on half the screen size so that draw can place sprites using pixel
		// ranges from 0 to width and 0 to height. This uses integer division, so a width of 801
		// puts x at 400.
		this.tiledMapHelper.getCamera().position.set(this.width / 2,
				this.height / 2, 0);
		
		// texturas de los menus
		this.texturaFondo = new Texture(Gdx.files.internal("img/IntroScreen/fondo.jpg"));
		this.texturaMensajeGracias = new Texture(Gdx.files.internal("img/creditos/mensajeGracias.png"));
		this.texturaMensajeCreditos = new Texture(Gdx.files.internal("img/creditos/mensajeCreditos.png"));
		this.texturaMensajeGraficos = new Texture(Gdx.files.internal("img/creditos/mensajeGraficos.png"));
		this.texturaMensajeMusica = new Texture(Gdx.files.internal("img/creditos/mensajeMusica.png"));
		this.texturaMensajeProgramacion = new Texture(Gdx.files.internal("img/creditos/mensajeProgramacion.png"));
		this.texturaMensajeSonidos = new Texture(Gdx.files.internal("img/creditos/mensajeSonidos.png"));
		this.texturaLogoWelneno = new Texture(Gdx.files.internal("img/IntroScreen/LogoWelneno.png"));

		// musica de los creditos
		this.musicaMenu = Gdx.audio.newMusic(Gdx.files.getFileHandle(
				"musica/musicaCreditos.ogg",
				Files.FileType.Internal));
		// The music starts in the constructor, not in show, and keeps looping until dispose stops
		// it.
		this.musicaMenu.setLooping(true);
		this.musicaMenu.play();
	    
		// para hacer el dibujado de los sprites
		this.spriteBatch = new SpriteBatch();
	}

	@Override
	public boolean isDone() {
		return this.isDone;
	}

	
	/**
	 * Elapsed time maps to estado. Up to 5 s it is 0, then it steps up by one every 2 s until it
	 * reaches 6 for the range from 15 to 17 s. From 17 s on, isDone is set and estado stays at 6,
	 * so the last message keeps being drawn until the screen is replaced. The constants must stay
	 * in ascending order, because the first matching branch wins.
	 */
	@Override
	public void update(float delta) {
		// Siempre actualizar el contador de tiempo primero
		// (no dependemos de la salida del input)
		this.contadorTiempo += delta;
		
		// segun en que tiempo estemos
		if (contadorTiempo < TIEMPO_MENSAJE_GRACIAS) {
			// gracias
			this.estado = 0;
			
		} else if (contadorTiempo < TIEMPO_MENSAJE_CREDITOS) {
			// creditos
			this.estado = 1;
			
		} else if (contadorTiempo < TIEMPO_LOGO_WELNENO) {
			// logo Welneno
			this.estado = 2;

		} else if (contadorTiempo < TIEMPO_MENSAJE_SONIDOS) {
			// mensaje sonido
			this.estado = 3;

		} else if (contadorTiempo < TIEMPO_MENSAJE_GRAFICOS) {
			// mensaje graficos
			this.estado = 4;

		} else if (contadorTiempo < TIEMPO_MENSAJE_MUSICA) {
			// mensaje musica
			this.estado = 5;

		} else if (contadorTiempo < TIEMPO_MENSAJE_PROGRAMACION) {
			// mensaje programacion
			this.estado = 6;
			
		} else {
			// ya pasaron todas las pantallas,
			// ahora a la pantalla siguiente
			this.isDone = true;
		}
	}

	@Override
	public void draw(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); // Limpiamos la pantalla

		// color de limpieza negro
		Gdx.gl.glClearColor(0, 0, 0, 0);

		// indicamos la matriz del SpriteBatch
		this.tiledMapHelper.getCamera().update();
		// The camera is updated first so that the combined matrix passed here reflects its current
		// position.
		this.spriteBatch.setProjectionMatrix(this.tiledMapHelper.getCamera().combined);

		// dibujamos el fondo y el mensaje actual
		this.spriteBatch.begin();
		
		// fondo sin blending
		spriteBatch.disableBlending();
		// The background is opaque, so it is drawn without blending. Blending is turned back on
		// before the messages, whose transparent areas need it.
		spriteBatch.draw(this.texturaFondo, 0, 0, this.width, this.height);
		spriteBatch.enableBlending();

		// Every message uses the same centred box, with a 1/8 margin on each side, 3/4 of the
		// width and half the height. For 800x480 the box is at x=100, y=120 with a size of
		// 600x240. An estado outside 0 to 6 draws only the background.
		if (this.estado == 0) {
			// mensaje de gracias
			spriteBatch.draw(this.texturaMensajeGracias, this.width/8, this.height/4, this.width * 0.75f, this.height/2f);
		} else if (this.estado == 1) {
			// mensaje de creditos
			spriteBatch.draw(
									this.texturaMensajeCreditos, 
									this.width/8, 
									this.height/4, 
									this.width * 0.75f, 
									this.height/2f);
		} else if (this.estado == 2) {
			// logo Welneno
			spriteBatch.draw(
									this.texturaLogoWelneno, 
									this.width/8, 
									this.height/4, 
									this.width * 0.75f, 
									this.height/2f);
		} else if (this.estado == 3) {
			// mensaje de sonidos
			spriteBatch.draw(
									this.texturaMensajeSonidos, 
									this.width/8, 
									this.height/4, 
									this.width * 0.75f, 
									this.height/2f);
			
		} else if (this.estado == 4) {
			// mensaje de graficos
			spriteBatch.draw(
									this.texturaMensajeGraficos, 
									this.width/8, 
									this.height/4, 
									this.width * 0.75f, 
									this.height/2f);

		} else if (this.estado == 5) {
			// mensaje de musica
			spriteBatch.draw(
									this.texturaMensajeMusica, 
									this.width/8, 
									this.height/4, 
									this.width * 0.75f, 
									this.height/2f);
			
		} else if (this.estado == 6) {
			// mensaje de programacion
			spriteBatch.draw(
									this.texturaMensajeProgramacion, 
									this.width/8, 
									this.height/4, 
									this.width * 0.75f, 
									this.height/2f);
		}
		spriteBatch.end();
	}

	@Override
	public void dispose() {
		// liberar explicitamente la musica y las texturas
		// porque ya no seran mas necesarias
		if (this.musicaMenu.isPlaying())
			this.musicaMenu.stop();
		// The music is stopped before it is released. Each texture, the batch and the music
		// created in the constructor are disposed of here.
		this.musicaMenu.dispose();
		this.spriteBatch.dispose();

		this.texturaFondo.dispose();
		this.texturaMensajeGracias.dispose();
		this.texturaMensajeCreditos.dispose();
		this.texturaLogoWelneno.dispose();
		this.texturaMensajeProgramacion.dispose();
		this.texturaMensajeGraficos.dispose();
		this.texturaMensajeMusica.dispose();
		this.texturaMensajeSonidos.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		// BACK only ends the screen once more than 9 s have passed, so the thanks, credits and
		// logo always show. Earlier presses are dropped, not remembered. BACK only reaches this
		// method because the constructor calls setCatchBackKey(true). Returning false leaves the
		// event unconsumed.
		if (this.contadorTiempo > TIEMPO_LOGO_WELNENO && keycode == Input.Keys.BACK) {
			// Omitir el resto de la pantalla de creditos
			this.isDone = true;
		}
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
}
