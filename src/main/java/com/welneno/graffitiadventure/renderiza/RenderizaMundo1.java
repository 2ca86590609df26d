/*
 * Loads the first world's enemy and attack animations, boss art, level sign, graffiti textures,
 * wall, tile map and collision list into this class and the fields it inherits from Renderizador,
 * then draws enemies and shots by matching each object's class to an animation and a size. The
 * constructor builds the SpriteBatch and loads everything before any drawing. Both render
 * overrides pick the animation and hand the per-object drawing to same-named helpers in the base
 * class. Every shot of one kind reads its frame from the shared stateTime clock, so all of them
 * show the same frame at once.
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
import com.welneno.graffitiadventure.modelos.enemigos.Duende;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.modelos.enemigos.Esqueleto;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Caminador;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.TripleLanzador;
import com.welneno.graffitiadventure.simula.Simulador;

import java.util.ArrayList;

/**
 * En esta clase se carga de manera dinamica los archivos del mundo 1 (y solo este mundo), el fondo, paredes y los
 * graffitis.
 */
public class RenderizaMundo1 extends Renderizador {
    
	// Animaciones de los enemigos y ataques del mundo 1.
	private Animation<TextureRegion> animacionEsqueleto;
	private Animation<TextureRegion> animacionDuende;
	private Animation<TextureRegion> animacionMago;
	private Animation<TextureRegion> animacionMagoDanio;
	private Animation<TextureRegion> animacionFuegoDisparo;
    
    /**
     * The SpriteBatch is created before cargaRecursos, and simula goes to the loader so
     * cargaColisiones works on the same simulator; detenerHeroe runs only after every resource has
     * loaded.
     */
    public RenderizaMundo1(Simulador simula, AssetManager administra){
        super(simula,administra);
        spriteBatch = new SpriteBatch();
        cargaRecursos(simula);
        
        simula.hero.detenerHeroe();
    }

    /**
     * Cargamos los graficos dependiendo del nivel.
     */
    private void cargaRecursos(Simulador simula) {
    	
    	 // Animaciones genericas.
    	
    	// Enemigos del mundo 1.
    	animacionEsqueleto = getAnimacionFrames(Gdx.files.internal("img/enemigos/esqueleto.png"), 3, 1, 0.3F);
    	// Each sheet is read from the internal assets with the same arguments (3, 1, 0.3F); the
    	// damaged mago sheet is loaded beside the normal one so renderizaEnemigos can swap between
    	// them.
    	animacionDuende = getAnimacionFrames(Gdx.files.internal("img/enemigos/duende.png"), 3, 1, 0.3F);
    	animacionMago = getAnimacionFrames(Gdx.files.internal("img/enemigos/mago.png"), 3, 1, 0.3F);
    	animacionMagoDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/magoDanio.png"), 3, 1, 0.3F);
    	
    	// Ataque de fuego.
    	animacionFuegoDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueFuego.png"), 2, 3, 0.1F);
    	
    	// El boss del mundo uno.
    	animacionBoss = getAnimacionFrames(Gdx.files.internal("img/bosses/golem.png"), 3, 1, 0.3F);
    	// animacionBoss and animacionBossDanio are inherited fields, so assigning the golem sheets
    	// here sets this world's boss art without any extra override.
    	animacionBossDanio = getAnimacionFrames(Gdx.files.internal("img/bosses/golemDanio.png"), 3, 1, 0.3F);
    	
        // Letrero del mundo uno.
        letreroNivel = new Texture(Gdx.files.internal("img/LetrerosNiveles/letreroNivel1.png"));
        
        // Carga los graffitis.
        texturaGraffitiExtraGrande = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiExtraGrande1.png"));
        // CHICO is appended to every folder name, so one value switches the graffiti textures,
        // tile directory and collision file to a parallel folder together.
        texturaGraffitiGrande = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiGrande1.png"));
        texturaGraffitiMediano = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiMediano1.png"));
        texturaGraffitiPequenio = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiPequenio1.png"));
        
        // Carga la pared.
        pared = new Texture(Gdx.files.internal("img/paredes/pared1.png"));
        
        // Para cargar los archivos del mundo 1.
        tiledMapHelper.setPackerDirectory("archivosTiles/mundo_1" + CHICO);
        // The packer directory is set before loadMap so the map is read with this world's tile
        // folder already in place.
        tiledMapHelper.loadMap("archivosTiles/mundo_1" + CHICO + "/world1.tmx");
        
        // Carga las coordenadas de las colisiones del mundo (en un txt).
        cargaColisiones(simula, "archivosTiles/mundo_1" + CHICO + "/coliWorld1.txt");
    }
    
    /**
     * Funcion dinamica, segun necesite renderizar al enemigo.
     */
    @Override
    public void renderizaEnemigos(ArrayList<Enemigo> enemigos) {
    	// animaEvaluado lives outside the loop but is rewritten for every Mago before it is used,
    	// so an earlier enemy's choice never reaches a draw call.
    	Animation<TextureRegion> animaEvaluado = null;
    	for (Enemigo enemigo : enemigos){
    		// Enemies with dentroCamara false are skipped, and a class that matches none of the
    		// branches draws nothing.
    		if (enemigo.dentroCamara){
    			if (enemigo instanceof Esqueleto){
    				// Esqueleto and Duende share the Caminador size, while Mago uses the
    				// TripleLanzador size.
    				renderizaEnemigos(enemigo, animacionEsqueleto, Caminador.ANCHO_CAMINADOR, Caminador.ALTO_CAMINADOR);
    			}else if (enemigo instanceof Duende){
    				renderizaEnemigos(enemigo, animacionDuende, Caminador.ANCHO_CAMINADOR, Caminador.ALTO_CAMINADOR);
    			}else if (enemigo instanceof Mago){
    				// A mago with fueGolpeado set is drawn with the magoDanio frames on every
    				// frame the flag stays set.
    				if (enemigo.fueGolpeado){
    					animaEvaluado = animacionMagoDanio;
    				}else{
    					animaEvaluado = animacionMago;
    				}
    				renderizaEnemigos(enemigo, 
    						animaEvaluado,
    						TripleLanzador.ANCHO_TRIPLE_LANZADOR,
    						TripleLanzador.ALTO_TRIPLE_LANZADOR);
    			}
    		}
    	}
    }

    
    /** Funcion para renderizar los disparos.
     * 
     */
    @Override
    protected void renderizaDisparos(ArrayList<Ataque> disparos){
    	// The frame goes into the inherited spriteAtaque before the three-argument helper is
    	// called, because that helper receives only the shot and its size, not an animation.
    	for (Ataque disparo : disparos) {
            if (disparo instanceof AtaqueFuego) {
                spriteAtaque.setRegion(animacionFuegoDisparo
                         .getKeyFrame(stateTime, true));
	            renderizaDisparos(disparo,
	                     AtaqueFuego.ANCHO_RENDERIZA_ATAQUE_FUEGO,
	                     AtaqueFuego.ALTO_RENDERIZA_ATAQUE_FUEGO);
            }else if(disparo instanceof AtaqueHadouken){
            	// Hadouken shots use animacionElectricidad, an inherited animation that this class
            	// does not load.
            	spriteAtaque.setRegion(animacionElectricidad
                        .getKeyFrame(stateTime, true));
	           renderizaDisparos(disparo,
	                    AtaqueHadouken.ANCHO_RENDERIZA_ATAQUE_HADOUKEN,
	                    AtaqueHadouken.ALTO_RENDERIZA_ATAQUE_HADOUKEN); 
            }
       }
    }

    /**
     * Adds no cleanup of its own; every Texture and animation assigned above lives in fields the
     * base class can reach.
     */
    @Override
    public void dispose() {
         super.dispose();
    }
}
