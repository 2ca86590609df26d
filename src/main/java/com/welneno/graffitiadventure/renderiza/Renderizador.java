package com.welneno.graffitiadventure.renderiza;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.welneno.graffitiadventure.modelos.CheckPoint;
import com.welneno.graffitiadventure.modelos.Explosion;
import com.welneno.graffitiadventure.modelos.Hero;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.modelos.Personaje.Direccion;
import com.welneno.graffitiadventure.modelos.PlataformaMovil;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.bosses.Boss;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.modelos.enemigos.Picos;
import com.welneno.graffitiadventure.modelos.graffiti.Graffiti;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiExtraGrande;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiGrande;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiMediano;
import com.welneno.graffitiadventure.modelos.items.Comida;
import com.welneno.graffitiadventure.modelos.items.Item;
import com.welneno.graffitiadventure.simula.Simulador;
import com.welneno.graffitiadventure.util.TiledMapHelper;

import java.util.ArrayList;

import static com.welneno.graffitiadventure.screen.GraffitiAdventureScreen.HEIGHT;
import static com.welneno.graffitiadventure.screen.GraffitiAdventureScreen.WIDTH;

/**
 * Base de los renderizadores de cada mundo. Avanza la fisica, mueve la camara tras el heroe y
 * dibuja el mapa, los modelos, el HUD, los controles tactiles y el menu de pausa. Las subclases
 * cargan el arte propio del mundo y dibujan sus enemigos y disparos.
 */
public abstract class Renderizador {

	/**
	 * 32 pixeles son un metro de Box2D.
	 */
	public static final int PIXELES_POR_METRO = 32;
	/**
	 * Sufijo de la carpeta de la variante de tamanho de los graficos; solo hay una.
	 */
	public static final String CHICO = "";

	/**
	 * Segundos que se muestra el letrero del nivel antes de empezar (y tras cada vida).
	 */
	private static final float TIEMPO_LETRERO = 2f;

	protected SpriteBatch spriteBatch;
	protected Sprite spriteAtaque;
	protected float stateTime;
	protected TiledMapHelper tiledMapHelper;
	protected Animation<TextureRegion> animacionBoss, animacionBossDanio, animacionElectricidad;
	protected Texture letreroNivel, texturaGraffitiExtraGrande, texturaGraffitiGrande, texturaGraffitiMediano,
			texturaGraffitiPequenio, pared, picos, plataforma;

	private final AssetManager administra;
	private float tiempoLetrero;
	private final Matrix4 proyeccionPantalla = new Matrix4().setToOrtho2D(0, 0, WIDTH, HEIGHT);
	private final BitmapFont fuente;

	// Arte que cargan todos los mundos.
	private final Animation<TextureRegion> animacionHeroeCamina, animacionExplosion;
	private final TextureRegion heroeDetenido, heroeBrinca, heroeDispara, heroePinta, heroeGolpeado, heroeVencido,
			heroeVictoria;
	private final Texture aerosol, pan, manzana, zanahoria, queso, checkPoint, checkPointActivado;
	private final Texture botonDispara, botonBrinca, botonPinta, botonReanudar, botonSalir, sonidoActivado,
			sonidoDesactivado;

	protected Renderizador(Simulador simula, AssetManager administra) {
		this.administra = administra;
		tiledMapHelper = new TiledMapHelper();
		tiledMapHelper.prepareCamera(WIDTH, HEIGHT);
		spriteAtaque = new Sprite();
		fuente = new BitmapFont();

		animacionElectricidad = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueElectricidad.png"), 4, 1, 0.1f);
		animacionHeroeCamina = getAnimacionFrames(Gdx.files.internal("img/heroe/heroeCamina.png"), 4, 1, 0.15f);
		animacionExplosion = getAnimacionFrames(Gdx.files.internal("img/explosion/explosion.png"), 4, 1, 0.25f);
		heroeDetenido = new TextureRegion(textura("img/heroe/heroeDetenido.png"));
		heroeBrinca = new TextureRegion(textura("img/heroe/heroeBrinca.png"));
		heroeDispara = new TextureRegion(textura("img/heroe/heroeDispara.png"));
		heroePinta = new TextureRegion(textura("img/heroe/heroePinta.png"));
		heroeGolpeado = new TextureRegion(textura("img/heroe/heroeGolpeado.png"));
		heroeVencido = new TextureRegion(textura("img/heroe/heroeVencido.png"));
		heroeVictoria = new TextureRegion(textura("img/heroe/heroeVictoria.png"));
		aerosol = textura("img/items/aerosol.png");
		pan = textura("img/items/pan.png");
		manzana = textura("img/items/manzana.png");
		zanahoria = textura("img/items/zanahoria.png");
		queso = textura("img/items/queso.png");
		checkPoint = textura("img/checkpoint/checkPoint.png");
		checkPointActivado = textura("img/checkpoint/checkPointActivado.png");
		botonDispara = textura("img/controles/btnDispara.png");
		botonBrinca = textura("img/controles/btnBrinca.png");
		botonPinta = textura("img/controles/btnPinta.png");
		botonReanudar = textura("img/pausa/btnReanudar.png");
		botonSalir = textura("img/pausa/btnSalir.png");
		sonidoActivado = textura("img/pausa/sonidoActivado.png");
		sonidoDesactivado = textura("img/pausa/sonidoDesactivado.png");
	}

	/**
	 * Carga una textura con el AssetManager de la pantalla, que la libera al limpiarse.
	 */
	private Texture textura(String ruta) {
		administra.load(ruta, Texture.class);
		administra.finishLoadingAsset(ruta);
		return administra.get(ruta, Texture.class);
	}

	/**
	 * Corta la hoja en columnas x filas cuadros, leidos por filas, y los repite en ciclo.
	 */
	protected Animation<TextureRegion> getAnimacionFrames(FileHandle archivo, int columnas, int filas, float duracionFrame) {
		Texture hoja = textura(archivo.path());
		TextureRegion[][] cuadros = TextureRegion.split(hoja, hoja.getWidth() / columnas, hoja.getHeight() / filas);
		Array<TextureRegion> frames = new Array<TextureRegion>();
		for (TextureRegion[] fila : cuadros) {
			frames.addAll(fila);
		}
		return new Animation<TextureRegion>(duracionFrame, frames, Animation.PlayMode.LOOP);
	}

	/**
	 * Lee las colisiones del mundo, un rectangulo solido por linea: x y ancho alto, en metros, desde
	 * la esquina inferior izquierda. Cada uno es un cuerpo estatico sin user data (el simulador lo
	 * toma por pared).
	 */
	protected void cargaColisiones(Simulador simulador, String rutaArchivo) {
		BodyDef definicion = new BodyDef();
		PolygonShape poligono = new PolygonShape();
		for (String linea : Gdx.files.internal(rutaArchivo).readString().split("\n")) {
			String[] valores = linea.trim().split("\\s+");
			if (valores.length < 4) {
				continue;
			}
			float ancho = Float.parseFloat(valores[2]), alto = Float.parseFloat(valores[3]);
			definicion.position.set(Float.parseFloat(valores[0]) + ancho / 2, Float.parseFloat(valores[1]) + alto / 2);
			poligono.setAsBox(ancho / 2, alto / 2);
			simulador.world.createBody(definicion).createFixture(poligono, 0);
		}
		poligono.dispose();
		simulador.cargando_colisiones = false;
	}

	public abstract void renderizaEnemigos(ArrayList<Enemigo> enemigos);

	protected abstract void renderizaDisparos(ArrayList<Ataque> disparos);

	/**
	 * Dibuja el cuadro actual de la animacion en el centro del cuerpo del enemigo.
	 */
	protected void renderizaEnemigos(Enemigo enemigo, Animation<TextureRegion> animacion, float ancho, float alto) {
		dibuja(animacion.getKeyFrame(stateTime, true), enemigo, ancho, alto);
	}

	/**
	 * Dibuja spriteAtaque, con la region que le puso quien llama, en el centro del disparo.
	 */
	protected void renderizaDisparos(Ataque disparo, float ancho, float alto) {
		Vector2 posicion = disparo.cuerpo.getPosition();
		spriteAtaque.setSize(ancho, alto);
		spriteAtaque.setCenter(posicion.x * PIXELES_POR_METRO, posicion.y * PIXELES_POR_METRO);
		spriteAtaque.setFlip(disparo.direccion == Direccion.IZQUIERDA, false);
		spriteAtaque.draw(spriteBatch);
	}

	public void render(Simulador simulador, float delta) {
		stateTime += delta;
		if (!simulador.pause) {
			// La fisica corre tambien mientras el heroe cae vencido; el paso se acota para que un
			// cuadro lento no atraviese el suelo.
			simulador.world.step(Math.min(delta, 1 / 30f), 6, 2);
		}
		if (!simulador.comenzarSimulacion) {
			tiempoLetrero += delta;
			if (tiempoLetrero > TIEMPO_LETRERO) {
				simulador.comenzarSimulacion = true;
				tiempoLetrero = 0;
			}
		}
		mueveCamara(simulador);

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		tiledMapHelper.render();

		spriteBatch.setProjectionMatrix(tiledMapHelper.getCamera().combined);
		spriteBatch.begin();
		renderizaMundo(simulador);
		renderizaEnemigos(simulador.enemigos);
		renderizaDisparos(simulador.shots);
		renderizaPersonajes(simulador);

		spriteBatch.setProjectionMatrix(proyeccionPantalla);
		renderizaPantalla(simulador);
		spriteBatch.end();
	}

	/**
	 * La camara sigue al heroe sin salir del mapa; su vista en metros es el playfield de disparos,
	 * enemigos y comida.
	 */
	private void mueveCamara(Simulador simulador) {
		OrthographicCamera camara = tiledMapHelper.getCamera();
		// El cuerpo del heroe esta destruido durante la transicion entre vidas.
		if (!simulador.transicionMuerteVida) {
			Vector2 posicion = simulador.hero.cuerpo.getPosition();
			camara.position.x = limita(posicion.x * PIXELES_POR_METRO, WIDTH, tiledMapHelper.getAnchoMapa());
			camara.position.y = limita(posicion.y * PIXELES_POR_METRO, HEIGHT, tiledMapHelper.getAltoMapa());
		}
		camara.update();
		Simulador.PLAYFIELD_MIN_X = (camara.position.x - WIDTH / 2f) / PIXELES_POR_METRO;
		Simulador.PLAYFIELD_MAX_X = (camara.position.x + WIDTH / 2f) / PIXELES_POR_METRO;
		Simulador.PLAYFIELD_MIN_Y = (camara.position.y - HEIGHT / 2f) / PIXELES_POR_METRO;
		Simulador.PLAYFIELD_MAX_Y = (camara.position.y + HEIGHT / 2f) / PIXELES_POR_METRO;
	}

	private static float limita(float centro, int vista, int mapa) {
		if (mapa <= vista) {
			return mapa / 2f;
		}
		return Math.max(vista / 2f, Math.min(centro, mapa - vista / 2f));
	}

	/**
	 * Paredes activas, picos, plataformas, graffitis (lo pintado opaco, lo que falta tenue),
	 * checkpoints e items.
	 */
	private void renderizaMundo(Simulador simulador) {
		for (Pared bloque : simulador.paredes) {
			if (bloque.cuerpo.isActive()) {
				dibuja(pared, bloque, Pared.ANCHO_PARED, Pared.ALTO_PARED);
			}
		}
		for (Picos pico : simulador.picos) {
			dibuja(picos, pico, Picos.ANCHO_RENDERIZA_PICOS, Picos.ALTO_RENDERIZA_PICOS);
		}
		for (PlataformaMovil movil : simulador.plataformasMoviles) {
			// El cuerpo es una linea; la plataforma se dibuja bajo ella.
			Vector2 posicion = movil.cuerpo.getPosition();
			spriteBatch.draw(plataforma, posicion.x * PIXELES_POR_METRO - PlataformaMovil.ANCHO_PLATAFORMA / 2,
					posicion.y * PIXELES_POR_METRO - PlataformaMovil.ALTO_PLATAFORMA, PlataformaMovil.ANCHO_PLATAFORMA,
					PlataformaMovil.ALTO_PLATAFORMA);
		}
		for (Graffiti graffiti : simulador.graffitis) {
			Texture textura = graffiti instanceof GraffitiExtraGrande ? texturaGraffitiExtraGrande
					: graffiti instanceof GraffitiGrande ? texturaGraffitiGrande
					: graffiti instanceof GraffitiMediano ? texturaGraffitiMediano : texturaGraffitiPequenio;
			Vector2 posicion = graffiti.cuerpo.getPosition();
			float x = posicion.x * PIXELES_POR_METRO - graffiti.anchoGraffiti / 2;
			float y = posicion.y * PIXELES_POR_METRO - graffiti.altoGraffiti / 2;
			float avance = Math.min(graffiti.avance, 1);
			spriteBatch.setColor(1, 1, 1, 0.25f);
			spriteBatch.draw(textura, x, y, graffiti.anchoGraffiti, graffiti.altoGraffiti);
			spriteBatch.setColor(1, 1, 1, 1);
			spriteBatch.draw(textura, x, y, graffiti.anchoGraffiti * avance, graffiti.altoGraffiti, 0, 0,
					(int) (textura.getWidth() * avance), textura.getHeight(), false, false);
		}
		for (CheckPoint punto : simulador.checkPoints) {
			dibuja(punto.activado ? checkPointActivado : checkPoint, punto, CheckPoint.ANCHO_CHECKPOINT,
					CheckPoint.ALTO_CHECKPOINT);
		}
		for (Item item : simulador.items) {
			Texture textura = aerosol;
			if (item instanceof Comida) {
				switch (((Comida) item).tipoComida) {
					case PAN: textura = pan; break;
					case MANZANA: textura = manzana; break;
					case ZANAHORIA: textura = zanahoria; break;
					default: textura = queso;
				}
			}
			dibuja(textura, item, Item.ANCHO_ITEM, Item.ALTO_ITEM);
		}
	}

	/**
	 * Jefe, explosiones y heroe. Los cuerpos del heroe y del jefe no se leen cuando ya estan
	 * destruidos.
	 */
	private void renderizaPersonajes(Simulador simulador) {
		Boss boss = simulador.boss;
		if (!simulador.transicionMuerteVida && !boss.vencido) {
			dibuja((boss.fueGolpeado ? animacionBossDanio : animacionBoss).getKeyFrame(stateTime, true), boss,
					boss.ANCHO_RENDERIZA_BOSS, boss.ALTO_RENDERIZA_BOSS);
		}
		for (Explosion explosion : simulador.explosions) {
			dibuja(animacionExplosion.getKeyFrame(explosion.aliveTime, false), explosion,
					Explosion.ANCHO_RENDERIZA_EXPLOSION, Explosion.ALTO_RENDERIZA_EXPLOSION);
		}
		if (simulador.transicionMuerteVida) {
			return;
		}
		Hero hero = simulador.hero;
		TextureRegion pose;
		if (hero.estaVencido) {
			pose = heroeVencido;
		} else if (hero.poseeVictoria) {
			pose = heroeVictoria;
		} else if (hero.fueGolpeado) {
			pose = heroeGolpeado;
		} else if (hero.estaPintando) {
			pose = heroePinta;
		} else if (hero.acabaDisparar) {
			pose = heroeDispara;
		} else if (hero.estaBrincando) {
			pose = heroeBrinca;
		} else if (hero.estaDetenido) {
			pose = heroeDetenido;
		} else {
			pose = animacionHeroeCamina.getKeyFrame(stateTime, true);
		}
		// Los pies del dibujo quedan al pie del cuerpo, que es mas bajo que el dibujo.
		Vector2 posicion = hero.cuerpo.getPosition();
		float ancho = hero.direccion == Direccion.IZQUIERDA ? -Hero.ANCHO_HEROE_RENDERIZA : Hero.ANCHO_HEROE_RENDERIZA;
		spriteBatch.draw(pose, posicion.x * PIXELES_POR_METRO - ancho / 2,
				posicion.y * PIXELES_POR_METRO - Hero.ALTO_HEROE / 2, ancho, Hero.ALTO_HEROE_RENDERIZA);
	}

	/**
	 * En pixeles de pantalla: letrero del nivel, HUD, controles tactiles y menu de pausa, en las
	 * zonas que prueban Simulador.touchControl y Simulador.menuPause.
	 */
	private void renderizaPantalla(Simulador simulador) {
		if (!simulador.comenzarSimulacion) {
			spriteBatch.draw(letreroNivel, WIDTH / 4f, HEIGHT / 3f, WIDTH / 2f, HEIGHT / 3f);
		}
		fuente.draw(spriteBatch, "Vidas: " + Hero.VIDAS + "   Energia: " + Math.max(simulador.hero.energia, 0)
				+ "   Latas: " + simulador.latas_spray + "   Graffitis: " + simulador.numeroGraffitisRestantesNivel,
				WIDTH / 6f + 8, HEIGHT - 8);

		if (simulador.pause) {
			int y = HEIGHT - (HEIGHT / 2 + HEIGHT / 6);
			spriteBatch.draw(botonReanudar, WIDTH / 2 + WIDTH / 4 - WIDTH / 12, y, WIDTH / 6, HEIGHT / 6);
			spriteBatch.draw(botonSalir, WIDTH / 2 - WIDTH / 4 - WIDTH / 12, y, WIDTH / 6, HEIGHT / 6);
			spriteBatch.draw(Simulador.SONIDO ? sonidoActivado : sonidoDesactivado, 0, HEIGHT - HEIGHT / 6, WIDTH / 6,
					HEIGHT / 6);
			fuente.draw(spriteBatch, "PAUSA", WIDTH / 2f - 20, HEIGHT * 2 / 3f);
		} else {
			spriteBatch.setColor(1, 1, 1, 0.6f);
			spriteBatch.draw(botonDispara, 0, 0, WIDTH / 6f, HEIGHT / 6f);
			spriteBatch.draw(botonBrinca, WIDTH * 5 / 6f, 0, WIDTH / 6f, HEIGHT / 6f);
			// El boton de pintar se apaga mientras no hay graffiti que pintar.
			if (!simulador.modoPintar) {
				spriteBatch.setColor(1, 1, 1, 0.25f);
			}
			spriteBatch.draw(botonPinta, WIDTH * 5 / 12f, 0, WIDTH / 6f, HEIGHT / 6f);
			spriteBatch.setColor(1, 1, 1, 1);
		}
	}

	/**
	 * Dibuja la region centrada en el cuerpo, en pixeles, volteada si mira a la izquierda.
	 */
	private void dibuja(TextureRegion region, Personaje personaje, float ancho, float alto) {
		Vector2 posicion = personaje.cuerpo.getPosition();
		if (personaje.direccion == Direccion.IZQUIERDA) {
			ancho = -ancho;
		}
		spriteBatch.draw(region, posicion.x * PIXELES_POR_METRO - ancho / 2, posicion.y * PIXELES_POR_METRO - alto / 2,
				ancho, alto);
	}

	private void dibuja(Texture textura, Personaje personaje, float ancho, float alto) {
		Vector2 posicion = personaje.cuerpo.getPosition();
		spriteBatch.draw(textura, posicion.x * PIXELES_POR_METRO - ancho / 2, posicion.y * PIXELES_POR_METRO - alto / 2,
				ancho, alto);
	}

	/**
	 * Libera lo que crean la base y las subclases en los campos heredados. Las hojas y texturas
	 * cargadas por el AssetManager las libera la pantalla.
	 */
	public void dispose() {
		spriteBatch.dispose();
		fuente.dispose();
		tiledMapHelper.dispose();
		for (Texture textura : new Texture[] { letreroNivel, texturaGraffitiExtraGrande, texturaGraffitiGrande,
				texturaGraffitiMediano, texturaGraffitiPequenio, pared, picos, plataforma }) {
			if (textura != null) {
				textura.dispose();
			}
		}
	}
}
