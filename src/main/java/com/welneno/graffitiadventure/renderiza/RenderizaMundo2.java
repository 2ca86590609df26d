/*
 * Loads the second world's enemy and attack animations, the gargola boss art, level sign, graffiti
 * textures, wall, tile map and collision list into this class and its inherited Renderizador
 * fields. It then draws enemies and shots by mapping each object's class to an animation and a
 * size. The constructor creates the SpriteBatch and loads all resources before anything is drawn.
 * Each render override only chooses the animation and the size; the per-object drawing goes to
 * same-named helpers in the base class. Ninja and mago enemies switch to a damage sheet while hit,
 * and each shot's frame comes from the shared stateTime clock.
 */
package com.welneno.graffitiadventure.renderiza;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueHadouken;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueShuriken;
import com.welneno.graffitiadventure.modelos.enemigos.Bola;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.modelos.enemigos.HombreRoca;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.enemigos.Muerte;
import com.welneno.graffitiadventure.modelos.enemigos.Ninja;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.TripleLanzador;
import com.welneno.graffitiadventure.simula.Simulador;

import java.util.ArrayList;

/**
 * En esta clase se carga de manera dinamica los archivos del mundo 2 (y solo este mundo),
 * el fondo, paredes y los graffitis.
 */
public class RenderizaMundo2 extends Renderizador {
    
	// Animaciones
	private Animation<TextureRegion> animacionNinja;
	/**
	 * Only the ninja and the mago have a damage sheet; hombreRoca, muerte and bola always draw the
	 * same animation.
	 */
	private Animation<TextureRegion> animacionNinjaDanio;
	private Animation<TextureRegion> animacionBola;
	private Animation<TextureRegion> animacionMago;
	private Animation<TextureRegion> animacionMagoDanio;
	private Animation<TextureRegion> animacionHombreRoca;
	private Animation<TextureRegion> animacionMuerte;
	private Animation<TextureRegion> animacionShurikenDisparo;
	private Animation<TextureRegion> animacionFuegoDisparo;
    
    /**
     * The batch must exist before cargaRecursos, which needs simula to load the collision list;
     * detenerHeroe is called only once every asset is in memory.
     */
    public RenderizaMundo2(Simulador simula, AssetManager administra){
        super(simula, administra);
        spriteBatch = new SpriteBatch();
        cargaRecursos( simula);
        
        simula.hero.detenerHeroe();
    }


    /**
     * Cargamos los graficos dependiendo del nivel.
     */
    private void cargaRecursos(Simulador simula) {
    	
    	// Enemigos genericos
    	animacionBola = getAnimacionFrames(Gdx.files.internal("img/enemigos/bola.png"), 5, 1, 0.2F);
    	// The mago sheets are loaded with the same arguments as in the first world, so the mago
    	// looks and animates alike in both worlds.
    	animacionMago = getAnimacionFrames(Gdx.files.internal("img/enemigos/mago.png"), 3, 1, 0.3F);
    	animacionMagoDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/magoDanio.png"), 3, 1, 0.3F);
    	animacionNinja = getAnimacionFrames(Gdx.files.internal("img/enemigos/ninja.png"), 3, 1, 0.3F);
    	animacionNinjaDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/ninjaDanio.png"), 3, 1, 0.3F);
    	// hombreRoca and muerte use different arguments (4, 1, 0.3F) from the ninja and mago
    	// sheets, and bola differs again (5, 1, 0.2F).
    	animacionHombreRoca = getAnimacionFrames(Gdx.files.internal("img/enemigos/hombreRoca.png"),4,1,0.3F);
    	animacionMuerte = getAnimacionFrames(Gdx.files.internal("img/enemigos/muerte.png"),4,1,0.3F);
    	
    	// Ataques genericos.
    	animacionShurikenDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueShuriken.png"), 4,1, 0.25F );
    	// The shuriken and fire sheets are loaded with different arguments (4, 1, 0.25F against 2,
    	// 3, 0.1F), so the two shots animate at different speeds.
    	animacionFuegoDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueFuego.png"), 2, 3, 0.1F);
    	
        // El boss del mundo 2
        animacionBoss = getAnimacionFrames(Gdx.files.internal("img/bosses/gargola.png"), 1, 4, 0.3F);
        // The gargola sheets use the arguments 1, 4 rather than the 3, 1 used for the golem, and
        // they fill the same inherited boss fields.
        animacionBossDanio = getAnimacionFrames(Gdx.files.internal("img/bosses/gargolaDanio.png"), 1, 4, 0.3F);
        
        // Letrero del mundo 2.
        letreroNivel = new Texture(Gdx.files.internal("img/LetrerosNiveles/letreroNivel2.png"));
        
        // Carga los graffitis.
        texturaGraffitiExtraGrande = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiExtraGrande2.png"));
        // CHICO is appended to the graffiti folder, so one value switches all four graffiti sizes,
        // the tile folder and the collision file to a parallel set together.
        texturaGraffitiGrande = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiGrande2.png"));
        texturaGraffitiMediano = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiMediano2.png"));
        texturaGraffitiPequenio = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiPequenio2.png"));
        
        // Carga la pared.
        pared = new Texture(Gdx.files.internal("img/paredes/pared2.png"));
        
        // Para cargar los archivos del mundo 2.
        tiledMapHelper.setPackerDirectory("archivosTiles/mundo_2" + CHICO);
        // The packer directory must be set before loadMap so the map finds this world's tiles.
        tiledMapHelper.loadMap("archivosTiles/mundo_2" + CHICO + "/world2.tmx");
        
        // Carga las coordenadas de las colisiones del mundo (en un txt).
        cargaColisiones(simula, "archivosTiles/mundo_2" + CHICO + "/coliWorld2.txt");
    }


    /**
     * Funcion dinamica, segun necesite renderizar al enemigo.
     */
    @Override
	public void renderizaEnemigos(ArrayList<Enemigo> enemigos) {
    	// animaEvaluado is shared across iterations but reassigned in each branch that uses it, so
    	// a ninja's frames never carry over to a later mago.
    	Animation<TextureRegion> animaEvaluado = null;
    	for (Enemigo enemigo: enemigos){
    		if (enemigo.dentroCamara){
	    		// Enemies outside the camera are skipped, and a class matching none of the five
	    		// branches is not drawn.
	    		if (enemigo instanceof Ninja){
	    			// A ninja with fueGolpeado set is drawn from ninjaDanio for as long as the
	    			// flag stays set.
	    			if (enemigo.fueGolpeado){
	    				animaEvaluado = animacionNinjaDanio;
	    			}else{
	    				animaEvaluado = animacionNinja;
	    			}
	    			renderizaEnemigos(enemigo, animaEvaluado, Ninja.ANCHO_RENDERIZA_NINJA, Ninja.ALTO_RENDERIZA_NINJA);
	    		}else if (enemigo instanceof HombreRoca){
	    			// hombreRoca, muerte and bola have no damage sheet, so being hit does not
	    			// change how they are drawn.
	    			renderizaEnemigos(enemigo, animacionHombreRoca, HombreRoca.ANCHO_RENDERIZA_HOMBRE_ROCA, HombreRoca.ALTO_RENDERIZA_HOMBRE_ROCA);
	    		}else if (enemigo instanceof Muerte){
	    			renderizaEnemigos(enemigo, animacionMuerte, Muerte.ANCHO_RENDERIZA_MUERTE, Muerte.ALTO_RENDERIZA_MUERTE);
	    		}else if (enemigo instanceof Bola){
	    			renderizaEnemigos(enemigo, animacionBola, Bola.ANCHO_RENDERIZA_BOLA, Bola.ALTO_RENDERIZA_BOLA);
	    		}else if (enemigo instanceof Mago){
	    			if (enemigo.fueGolpeado){
	    				animaEvaluado = animacionMagoDanio;
	    			}else{
	    				animaEvaluado = animacionMago;
	    			}
	    			// The mago is drawn at the TripleLanzador size, as it is in the first world.
	    			renderizaEnemigos(enemigo, animaEvaluado, TripleLanzador.ANCHO_TRIPLE_LANZADOR, TripleLanzador.ALTO_TRIPLE_LANZADOR);
	    		}
    		}
    	}
    }

    /**
     * Funcion para renderizar los disparos.
     */
    @Override
    protected void renderizaDisparos(ArrayList<Ataque> disparos){
    	// For each shot, the frame is placed in the inherited spriteAtaque before the helper call,
    	// because the helper takes only the shot and its size.
    	for (Ataque disparo : disparos) {
            if (disparo instanceof AtaqueFuego) {
                // Looping getKeyFrame wraps stateTime, so a fire shot keeps cycling through its
                // frames however long it lives.
                spriteAtaque.setRegion(animacionFuegoDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(disparo, AtaqueFuego.ANCHO_RENDERIZA_ATAQUE_FUEGO, AtaqueFuego.ALTO_RENDERIZA_ATAQUE_FUEGO);
            } else if(disparo instanceof AtaqueHadouken){
            	// The hadouken frame comes from the inherited animacionElectricidad, which this
            	// class does not load.
            	spriteAtaque.setRegion(animacionElectricidad.getKeyFrame(stateTime, true));
            	renderizaDisparos(disparo, AtaqueHadouken.ANCHO_RENDERIZA_ATAQUE_HADOUKEN, AtaqueHadouken.ALTO_RENDERIZA_ATAQUE_HADOUKEN); 
            } else if (disparo instanceof AtaqueShuriken) {
                // Shurikens are handled only in this world; a shot of any other unmatched class is
                // not drawn.
                spriteAtaque.setRegion(animacionShurikenDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(disparo, AtaqueShuriken.ANCHO_RENDERIZA_ATAQUE_SHURIKEN, AtaqueShuriken.ALTO_RENDERIZA_ATAQUE_SHURIKEN);
            }
    	}
    }

    /**
     * Delegates all cleanup to the base class; the textures and animations created in
     * cargaRecursos are stored in fields it can reach.
     */
    @Override
    public void dispose() {
         super.dispose();
    }
}
