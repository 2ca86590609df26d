/*
 * Loads and draws world 5 on top of the Renderizador base. The constructor runs the base
 * constructor, creates a SpriteBatch, calls cargaRecursos, and only then calls detenerHeroe on the
 * simulator's hero. cargaRecursos fills this class's animation fields and several inherited ones
 * (animacionBoss, letreroNivel, the graffiti textures, pared), then loads the world5 tile map and
 * passes the simulator to cargaColisiones with the collision file. Each frame, renderizaEnemigos
 * and renderizaDisparos match every object's runtime type to an animation and size and pass the
 * drawing to inherited overloads. dispose frees the one texture that only this class holds.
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
 * Enemy and shot types are matched to sprites by instanceof chains in this class. Adding a type to
 * world 5 therefore needs a field, a load in cargaRecursos and a new branch in the matching render
 * method.
 */
public class RenderizaMundo5 extends Renderizador {

    /**
     * Enemy animations are built once in cargaRecursos and chosen per enemy in renderizaEnemigos.
     */
    private Animation<TextureRegion> animacionEsqueleto;
    private Animation<TextureRegion> animacionDragon;
    private Animation<TextureRegion> animacionSkull;
    private Animation<TextureRegion> animacionMonstruo;
    private Animation<TextureRegion> animacionGhost;
    private Animation<TextureRegion> animacionBola;
    private Animation<TextureRegion> animacionMago;
    /**
     * The Danio animations replace the normal ones while an enemy's fueGolpeado flag is true. Only
     * Mago and Ninja have such a variant here.
     */
    private Animation<TextureRegion> animacionMagoDanio;
    private Animation<TextureRegion> animacionNinja;
    private Animation<TextureRegion> animacionNinjaDanio;
    private Animation<TextureRegion> animacionHombreRoca;
    private Animation<TextureRegion> animacionMuerte;
    /**
     * Shot animations are read by renderizaDisparos with the shared stateTime.
     */
    private Animation<TextureRegion> animacionShurikenDisparo;
    private Animation<TextureRegion> animacionFuegoDisparo;
    private Animation<TextureRegion> animacionBolaDisparo;
    /**
     * Still image for AtaqueDragon shots. It is owned by this class and released in dispose.
     */
    private Texture ataqueDragon;

    /**
     * The order matters: the batch and every resource exist before the hero is touched.
     */
    public RenderizaMundo5(Simulador simulador, AssetManager manager) {
        super(simulador,manager);
        // Assigns the inherited spriteBatch field, so each renderer instance gets its own batch.
        spriteBatch = new SpriteBatch();
        cargaRecursos(simulador);
        // Runs after cargaRecursos has loaded the map and given the simulator the collision file.
        simulador.hero.detenerHeroe();
    }


    /**
     * Everything is loaded synchronously from internal assets while the constructor runs. A
     * missing image makes new Texture throw, so the renderer is never returned.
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
        animacionBoss = getAnimacionFrames(Gdx.files.internal("img/bosses/monster.png"),3,1,0.33f);

        //sprites Boss Danio
        animacionBossDanio = getAnimacionFrames(Gdx.files.internal("img/bosses/monsterDanio.png"),3,1,0.33f);

        //letreros nivel
        letreroNivel = new Texture(Gdx.files.internal("img/LetrerosNiveles/letreroNivel5.png"));

        //graffitis
        texturaGraffitiExtraGrande = new Texture(Gdx.files.internal("img/graffitis"+ CHICO + "/graffitiExtraGrande5.png") );
        // The four graffiti sizes, together with the extra-large one above, come from the folder
        // named "img/graffitis" plus CHICO. Each file name ends in the world number 5.
        texturaGraffitiGrande = new Texture(Gdx.files.internal("img/graffitis"+ CHICO + "/graffitiGrande5.png") );
        texturaGraffitiMediano = new Texture(Gdx.files.internal("img/graffitis"+ CHICO + "/graffitiMediano5.png") );
        texturaGraffitiPequenio = new Texture(Gdx.files.internal("img/graffitis"+ CHICO + "/graffitiPequenio5.png") );

        //imagen para imprimir pared
        pared = new Texture(Gdx.files.internal("img/paredes/pared5.png"));

        // The packer directory is set before loadMap, and it is the same folder the .tmx file is
        // read from.
        tiledMapHelper.setPackerDirectory("archivosTiles/mundo_5"+ CHICO);
        // The collision file is read from that same CHICO-suffixed folder, right after the map.
        tiledMapHelper.loadMap("archivosTiles/mundo_5"+ CHICO + "/world5.tmx");

        //carga colisiones ambiente
        cargaColisiones(simulador,"archivosTiles/mundo_5"+ CHICO + "/coliWorld5.txt");

    }

    /**
     * Only enemies whose dentroCamara flag is set are drawn. Every branch ends with continue, so
     * the first matching type draws an enemy once, and an enemy of none of these types is not
     * drawn. instanceof also matches subclasses, so a subtype must be tested before its parent or
     * it gets the parent's sprite.
     */
    @Override
    public void renderizaEnemigos(ArrayList<Enemigo> enemigos) {
        for (Enemigo enemigo : enemigos) {
            if (enemigo.dentroCamara) {
                // Ninja is drawn with the Danio sheet while fueGolpeado is true and with the
                // normal sheet otherwise. Both use the same size.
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
                // Mago takes its size from TripleLanzador's constants, not from Mago. Like Ninja,
                // it swaps to the Danio sheet while fueGolpeado is true.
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
                // This is the last branch, so it needs no continue. Esqueleto is drawn at
                // Caminador's size.
                if (enemigo instanceof Esqueleto) {
                    renderizaEnemigos(enemigo, animacionEsqueleto, Caminador.ANCHO_CAMINADOR, Caminador.ALTO_CAMINADOR);
                }
            }
        }
    }

    /**
     * Unlike enemies, shots are drawn with no dentroCamara check. The three-argument overload
     * receives only the shot and its size. Each branch therefore sets the region on the shared
     * spriteAtaque first, and that region is the only image chosen for that shot.
     */
    @Override
    protected void renderizaDisparos(ArrayList<Ataque> disparos) {
        for (Ataque disparo : disparos) {
            if (disparo instanceof AtaqueFuego) {
                // stateTime is a single shared field, so every fire shot on screen shows the same
                // frame at the same moment. Passing true loops the animation as time grows.
                spriteAtaque.setRegion(animacionFuegoDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(disparo,AtaqueFuego.ANCHO_RENDERIZA_ATAQUE_FUEGO,AtaqueFuego.ALTO_RENDERIZA_ATAQUE_FUEGO);
                continue;
            }
            if (disparo instanceof AtaqueHadouken) {
                // AtaqueHadouken uses animacionElectricidad, which cargaRecursos does not load;
                // this class inherits it.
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
            // setRegion with a Texture covers the whole image, so the dragon shot does not
            // animate.
            if (disparo instanceof AtaqueDragon) {
                spriteAtaque.setRegion(ataqueDragon);
                renderizaDisparos(disparo,AtaqueDragon.ANCHO_RENDERIZA_ATAQUE_DRAGON,AtaqueDragon.ALTO_RENDERIZA_ATAQUE_DRAGON);
            }
        }
    }


    /**
     * ataqueDragon is created in cargaRecursos and stored only in this class's field. It is
     * disposed here, after the base cleanup, so its texture memory is released with the screen.
     */
    @Override
    public void dispose() {
        super.dispose();
        ataqueDragon.dispose();
    }
}
