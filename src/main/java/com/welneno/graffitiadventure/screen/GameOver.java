package com.welneno.graffitiadventure.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.welneno.graffitiadventure.util.TiledMapHelper;

/**
 * Pantalla cuando el juego es terminado
 * 
 */
public class GameOver extends GraffitiAdventureScreen {

	/**
	 * 	tiempo en el que se comienza a tocar el sonido sin importar el input
	 */
	private static final float TIEMPO_ESPERA_COMENZAR_SONIDO = 3f;
	
	/**
	 * 	tiempo en el que se permite terminar la pantalla con un tap o click
	 */
	private static final float TIEMPO_ESPERA_TERMINAR_SONIDO = 6f;
	
	/**
	 * 	tiempo maximo en el que se debe ir a la pantalla siguiente
	 */
	private static final float TIEMPO_MAXIMO_GAME_OVER = 10f;
	
	/**
	 * tiempo en el que llevamos en esta pantalla
	 */
	public float contadorTiempo;

	/**
	 * indica si ya se toco el sonido de game over
	 */
	public boolean tocoSonido;

	/**
	 * width de la pantalla
	 */
	private final int width;
	
	/**
	 * height de la pantalla
	 */
	private final int height;
	
	/**
	 * mapa de esta pantalla de Game Over
	 */
	private TiledMapHelper tiledMapHelper;

	/**
	 * Texturas del fondo
	 **/
	private final Texture mensajeGameOver;
	
	/**
	 * el spriteBatch para dibjar los sprites
	 */
	private final SpriteBatch spriteBatch;
	
	/**
	 * sonido de game over
	 */
	protected final Sound gameOverSound; 

	/**
	 * iniciamos la pantalla de game over, asignando la textura del mensaje
	 * y el sonido
	 */
	public GameOver() {
		// No input processor is set on this screen. Update polls the input state each frame
		// instead.
		this.width = Gdx.graphics.getWidth();
		this.height = Gdx.graphics.getHeight();
		
		// usar el boton de back
		Gdx.input.setCatchBackKey(true);

		this.tiledMapHelper = new TiledMapHelper();
		this.tiledMapHelper.prepareCamera(this.width, this.height);
		this.tiledMapHelper.getCamera().position.set(this.width / 2,
				this.height / 2, 0);

		// The camera is updated only once. Draw never passes its matrix to the batch, which keeps
		// its own default projection.
		this.tiledMapHelper.getCamera().update();

		// textura del mensaje de game over
		this.mensajeGameOver = new Texture(Gdx.files.internal("img/gameOver/mensajeGameOver.png"));
		this.gameOverSound =  Gdx.audio.newSound(Gdx.files.internal("musica/gameOver.ogg"));
		
		// para hacer el dibujado de los sprites
		this.spriteBatch = new SpriteBatch();
	}

	@Override
	public boolean isDone() {
		return this.isDone;
	}

	
	/**
	 * The screen stays silent for the first 3 s. The first frame past 3 s plays the sound once,
	 * guarded by tocoSonido. After 6 s a tap, SPACE, MENU or BACK ends the screen, and after 10 s it
	 * ends by itself. All comparisons are strict.
	 */
	@Override
	public void update(float delta) {
		// Siempre actualizar el contador de tiempo primero
		// (no dependemos de la salida del input)
		this.contadorTiempo += delta;
		
		// si ya se paso el tiempo de escuchar el audio de game over
		if(this.contadorTiempo > TIEMPO_ESPERA_COMENZAR_SONIDO){
			if(!this.tocoSonido){
				// dejar que suene el sonido
				gameOverSound.play();
				
				// ya se toco el sonido
				this.tocoSonido = true;
			}

			
			if(this.contadorTiempo > TIEMPO_ESPERA_TERMINAR_SONIDO){
				// justTouched is true only in the frame where a touch starts, while isKeyPressed
				// stays true for as long as the key is held.
				if(Gdx.input.justTouched() || Gdx.input.isKeyPressed(Keys.SPACE) || Gdx.input.isKeyPressed(Keys.MENU) || Gdx.input.isKeyPressed(Keys.BACK)){
					// permitir terminar en el tiempo de espera para terminar
					// el sonido ya que se esta tocando algo
					this.isDone = true;
				} else if(contadorTiempo > TIEMPO_MAXIMO_GAME_OVER){
					// si es que el usuario no toca nada, que se cancele sola la pantalla
					// para poder empezar un nuevo juego
					this.isDone = true;
				}
			}
		}
	}

	@Override
	public void draw(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); // Limpiamos la pantalla

		// color de limpieza negro
		Gdx.gl.glClearColor(0, 0, 0, 0);

		// dibujamos el mensaje de game over
		this.spriteBatch.begin();
		
		// mensaje de game over
		spriteBatch.draw(this.mensajeGameOver, 0, 0, this.width, this.height);
		spriteBatch.end();
	}

	@Override
	public void dispose() {
		this.spriteBatch.dispose();
		this.mensajeGameOver.dispose();
		this.gameOverSound.dispose();
	}
}
