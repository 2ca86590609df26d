/*
 * Loads and draws world 6 on top of the Renderizador base. The constructor runs the base
 * constructor, creates a SpriteBatch, calls cargaRecursos, and only then calls detenerHeroe on the
 * simulator's hero. cargaRecursos fills this class's animation fields and the inherited boss,
 * sign, graffiti and wall fields, loads the world6 tile map, and passes the simulator to
 * cargaColisiones. The enemy and shot render methods are the same as world 5's: each object's
 * runtime type picks an animation and size, and inherited overloads do the drawing. dispose
 * releases the one texture owned only by this class.
 */
package com.welneno.graffitiadventure.renderiza;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueBola;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueDragon;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueHadouken;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueShuriken;
import com.welneno.graffitiadventure.modelos.enemigos.Bola;
import com.welneno.graffitiadventure.modelos.enemigos.Dragon;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.modelos.enemigos.Esqueleto;
import com.welneno.graffitiadventure.modelos.enemigos.Ghost;
import com.welneno.graffitiadventure.modelos.enemigos.HombreRoca;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.enemigos.Monstruo;
import com.welneno.graffitiadventure.modelos.enemigos.Muerte;
import com.welneno.graffitiadventure.modelos.enemigos.Ninja;
import com.welneno.graffitiadventure.modelos.enemigos.Skull;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Caminador;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.TripleLanzador;
import com.welneno.graffitiadventure.simula.Simulador;

import java.util.ArrayList;

/**
 * Sprites are picked by instanceof chains in this class. Adding an enemy or shot type to world 6
 * needs a field, a load in cargaRecursos and a branch in the matching render method.
 */
public class RenderizaMundo6 extends Renderizador {

    /**
     * Enemy animations are built once in cargaRecursos and read each frame by renderizaEnemigos.
     */
    private Animation<TextureRegion> animacionEsqueleto;
    private Animation<TextureRegion> animacionDragon;
    private Animation<TextureRegion> animacionSkull;
    private Animation<TextureRegion> animacionMonstruo;
    private Animation<TextureRegion> animacionGhost;
    private Animation<TextureRegion> animacionBola;
    private Animation<TextureRegion> animacionMago;
    /**
     * The Danio variants for Mago and Ninja are used instead of the normal sheets while
     * fueGolpeado is true.
     */
    private Animation<TextureRegion> animacionMagoDanio;
    private Animation<TextureRegion> animacionNinja;
    private Animation<TextureRegion> animacionNinjaDanio;
    private Animation<TextureRegion> animacionHombreRoca;
    private Animation<TextureRegion> animacionMuerte;
    /**
     * Shot animations all advance with the shared stateTime in renderizaDisparos.
     */
    private Animation<TextureRegion> animacionShurikenDisparo;
    private Animation<TextureRegion> animacionFuegoDisparo;
    private Animation<TextureRegion> animacionBolaDisparo;
    /**
     * Still image for AtaqueDragon shots. This class owns it and disposes it.
     */
    private Texture ataqueDragon;

    /**
     * The batch and all resources are created before detenerHeroe is called on the hero.
     */
    public RenderizaMundo6(Simulador simulador, AssetManager manager) {
        super(simulador,manager);
        // Sets the inherited spriteBatch field, giving this renderer its own batch.
        spriteBatch = new SpriteBatch();
        cargaRecursos(simulador);
        // Called last, once the map and collisions for world 6 are in place.
        simulador.hero.detenerHeroe();
    }


    /**
     * All assets load synchronously while the constructor runs. If an image is missing, new
     * Texture throws and no renderer is returned.
     */
    private void cargaRecursos(Simulador simulador){
        //sprites de ataque especial para dragon colmillo de dragon
        ataqueDragon = new Texture(Gdx.files.internal("img/ataques/ataqueDragon.png"));

        //sprites animados esqueleto
        animacionEsqueleto = getAnimacionFrames(Gdx.files.internal("img/enemigos/esqueleto.png"),3,1,0.3f);

        //sprite animado dragon
        animacionDragon = getAnimacionFrames(Gdx.files.internal("img/enemigos/dragon.png"),1,3,0.2f);

        //sprites Skull
        animacionSkull = getAnimacionFrames(Gdx.files.internal("img/enemigos/skull.png"),4,1,0.2f);

        //sprites Monstruo
        animacionMonstruo = getAnimacionFrames(Gdx.files.internal("img/enemigos/monstruo.png"),5,1,0.2f);

        //sprites Ghost
        animacionGhost = getAnimacionFrames(Gdx.files.internal("img/enemigos/ghost.png"),2,2,0.25f);

        //sprites Bola
        animacionBola = getAnimacionFrames(Gdx.files.internal("img/enemigos/bola.png"),5,1,0.2f);

        //sprites Mago
        animacionMago = getAnimacionFrames(Gdx.files.internal("img/enemigos/mago.png"),3,1,0.3f);

        //sprites Mago Danio
        animacionMagoDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/magoDanio.png"),3,1,0.3f);

        //sprites Ninja
        animacionNinja = getAnimacionFrames(Gdx.files.internal("img/enemigos/ninja.png"),3,1,0.3f);

        //sprites Ninja Danio
        animacionNinjaDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/ninjaDanio.png"),3,1,0.3f);

        //sprites Hombre roca
        animacionHombreRoca = getAnimacionFrames(Gdx.files.internal("img/enemigos/hombreRoca.png"),4,1,0.3f);

        //sprites Muerte
        animacionMuerte = getAnimacionFrames(Gdx.files.internal("img/enemigos/muerte.png"),4,1,0.3f);

        //sprites Shuriken Disparo
        animacionShurikenDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueShuriken.png"),4,1,0.25f);

        //sprites Fuego Disparo
        animacionFuegoDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueFuego.png"),2,3,0.1f);

        //sprites Bola Disparo
        animacionBolaDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueBola.png"),1,7,0.25f);

        //sprites Boss
        animacionBoss = getAnimacionFrames(Gdx.files.internal("img/bosses/flyingDragon.png"),3,1,0.1f);

        //sprites Boss Danio
        animacionBossDanio = getAnimacionFrames(Gdx.files.internal("img/bosses/flyingDragonDanio.png"),3,1,0.1f);

        //letreros nivel
        letreroNivel = new Texture(Gdx.files.internal("img/LetrerosNiveles/letreroNivel6.png"));

        //graffitis
        texturaGraffitiExtraGrande = new Texture(Gdx.files.internal("img/graffitis"+ CHICO + "/graffitiExtraGrande6.png") );
        // These graffiti textures and the extra-large one above all come from "img/graffitis" plus
        // CHICO, with 6 in each file name.
        texturaGraffitiGrande = new Texture(Gdx.files.internal("img/graffitis"+ CHICO + "/graffitiGrande6.png") );
        texturaGraffitiMediano = new Texture(Gdx.files.internal("img/graffitis"+ CHICO + "/graffitiMediano6.png") );
        texturaGraffitiPequenio = new Texture(Gdx.files.internal("img/graffitis"+ CHICO + "/graffitiPequenio6.png") );

        //imagen para imprimir pared
        pared = new Texture(Gdx.files.internal("img/paredes/pared5.png"));

        // The packer folder is set before loadMap and matches the folder holding world6.tmx.
        tiledMapHelper.setPackerDirectory("archivosTiles/mundo_6"+ CHICO);
        // The collision file is loaded from the same CHICO-suffixed folder right after the map,
        // with the simulator passed along.
        tiledMapHelper.loadMap("archivosTiles/mundo_6"+ CHICO + "/world6.tmx");

        //carga colisiones ambiente
        cargaColisiones(simulador,"archivosTiles/mundo_6"+ CHICO + "/coliWorld6.txt");

    }

    /**
     * Enemies without dentroCamara set are skipped. continue ends every branch, so the first
     * matching type wins, and an enemy of an unlisted type is never drawn. A subclass must be
     * tested before its parent, because instanceof matches both.
     */
    @Override
    public void renderizaEnemigos(ArrayList<Enemigo> enemigos) {
        for (Enemigo enemigo : enemigos) {
            if (enemigo.dentroCamara) {
                // Ninja uses the same size whether it is drawn with the Danio sheet or the normal
                // one.
                if (enemigo instanceof Ninja) {
                    if (enemigo.fueGolpeado) {
                        renderizaEnemigos(enemigo, animacionNinjaDanio, Ninja.ANCHO_RENDERIZA_NINJA, Ninja.ALTO_RENDERIZA_NINJA);
                    } else {
                        renderizaEnemigos(enemigo, animacionNinja, Ninja.ANCHO_RENDERIZA_NINJA, Ninja.ALTO_RENDERIZA_NINJA);
                    }
                    continue;
                }
                if (enemigo instanceof HombreRoca) {
                    renderizaEnemigos(enemigo, animacionHombreRoca, HombreRoca.ANCHO_RENDERIZA_HOMBRE_ROCA, HombreRoca.ALTO_RENDERIZA_HOMBRE_ROCA);
                    continue;
                }
                if (enemigo instanceof Muerte) {
                    renderizaEnemigos(enemigo, animacionMuerte, Muerte.ANCHO_RENDERIZA_MUERTE, Muerte.ALTO_RENDERIZA_MUERTE);
                    continue;
                }
                if (enemigo instanceof Bola) {
                    renderizaEnemigos(enemigo, animacionBola, Bola.ANCHO_RENDERIZA_BOLA, Bola.ALTO_RENDERIZA_BOLA);
                    continue;
                }
                // Mago is sized by TripleLanzador's constants and uses the Danio sheet while
                // fueGolpeado is true.
                if (enemigo instanceof Mago) {
                    if (enemigo.fueGolpeado) {
                        renderizaEnemigos(enemigo, animacionMagoDanio, TripleLanzador.ANCHO_TRIPLE_LANZADOR, TripleLanzador.ALTO_TRIPLE_LANZADOR);
                    } else {
                        renderizaEnemigos(enemigo, animacionMago, TripleLanzador.ANCHO_TRIPLE_LANZADOR, TripleLanzador.ALTO_TRIPLE_LANZADOR);
                    }
                    continue;
                }
                if (enemigo instanceof Ghost) {
                    renderizaEnemigos(enemigo, animacionGhost, Ghost.ANCHO_RENDERIZA_GHOST, Ghost.ALTO_RENDERIZA_GHOST);
                    continue;
                }
                if (enemigo instanceof Monstruo) {
                    renderizaEnemigos(enemigo, animacionMonstruo, Monstruo.ANCHO_RENDERIZA_MONSTRUO, Monstruo.ALTO_RENDERIZA_MONSTRUO);
                    continue;
                }
                if (enemigo instanceof Skull) {
                    renderizaEnemigos(enemigo, animacionSkull, Skull.ANCHO_RENDERIZA_SKULL, Skull.ALTO_RENDERIZA_SKULL);
                    continue;
                }
                if (enemigo instanceof Dragon) {
                    renderizaEnemigos(enemigo, animacionDragon, Dragon.ANCHO_RENDERIZA_DRAGON, Dragon.ALTO_RENDERIZA_DRAGON);
                    continue;
                }
                // Esqueleto is the final branch and uses Caminador's size constants.
                if (enemigo instanceof Esqueleto) {
                    renderizaEnemigos(enemigo, animacionEsqueleto, Caminador.ANCHO_CAMINADOR, Caminador.ALTO_CAMINADOR);
                }
            }
        }

    }

    /**
     * Shots are drawn whether or not they are inside the camera. The overload receives no image,
     * so each branch must set spriteAtaque's region before calling it.
     */
    @Override
    protected void renderizaDisparos(ArrayList<Ataque> disparos) {
        for (Ataque disparo : disparos) {
            if (disparo instanceof AtaqueFuego) {
                // Because stateTime is shared, all fire shots show the same frame at once. true
                // makes the animation loop.
                spriteAtaque.setRegion(animacionFuegoDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(disparo,AtaqueFuego.ANCHO_RENDERIZA_ATAQUE_FUEGO,AtaqueFuego.ALTO_RENDERIZA_ATAQUE_FUEGO);
                continue;
            }
            if (disparo instanceof AtaqueHadouken) {
                // animacionElectricidad is inherited and is not loaded in cargaRecursos.
                spriteAtaque.setRegion(animacionElectricidad.getKeyFrame(stateTime, true));
                renderizaDisparos(disparo,AtaqueHadouken.ANCHO_RENDERIZA_ATAQUE_HADOUKEN,AtaqueHadouken.ALTO_RENDERIZA_ATAQUE_HADOUKEN);
                continue;
            }
            if (disparo instanceof AtaqueShuriken) {
                spriteAtaque.setRegion(animacionShurikenDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(disparo,AtaqueShuriken.ANCHO_RENDERIZA_ATAQUE_SHURIKEN,AtaqueShuriken.ALTO_RENDERIZA_ATAQUE_SHURIKEN);
                continue;
            }
            if (disparo instanceof AtaqueBola) {
                spriteAtaque.setRegion(animacionBolaDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(disparo,AtaqueBola.ANCHO_RENDERIZA_ATAQUE_BOLA,AtaqueBola.ALTO_RENDERIZA_ATAQUE_BOLA);
                continue;
            }
            // The whole ataqueDragon texture becomes the region, so this shot is a still image.
            if (disparo instanceof AtaqueDragon) {
                spriteAtaque.setRegion(ataqueDragon);
                renderizaDisparos(disparo,AtaqueDragon.ANCHO_RENDERIZA_ATAQUE_DRAGON,AtaqueDragon.ALTO_RENDERIZA_ATAQUE_DRAGON);
            }
        }
    }


    /**
     * ataqueDragon lives only in this class's field, so it must be released here after
     * super.dispose to free its texture with the screen.
     */
    @Override
    public void dispose() {
        super.dispose();
        ataqueDragon.dispose();
    }
}
