/*
 * Draws the fourth world in the same way as the third, over a larger set of types. It loads
 * sheets, textures, tile map and collisions in cargaRecursos, then maps each visible enemy and
 * each shot to an animation by concrete type through the inherited helpers. Esqueleto and Dragon
 * enemies and AtaqueBola and AtaqueDragon shots are added here. The dragon shot is a single
 * Texture owned by this class, which its dispose frees after the base cleanup. Resources must be
 * loaded before any render call, which the constructor guarantees by loading them before it
 * returns.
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

public class RenderizaMundo4 extends Renderizador {

    /**
     * Still image for AtaqueDragon shots, drawn whole rather than animated; this class creates it,
     * so this class must also free it.
     */
    private Texture ataqueDragon;

    /**
     * Skeleton and dragon sheets are the enemy animations this level adds to the set
     * RenderizaMundo3 uses.
     */
    private Animation<TextureRegion> animacionEsqueleto;
    private Animation<TextureRegion> animacionDragon;
    private Animation<TextureRegion> animacionSkull;
    private Animation<TextureRegion> animacionMonstruo;
    private Animation<TextureRegion> animacionGhost;
    private Animation<TextureRegion> animacionBola;
    private Animation<TextureRegion> animacionMago;
    /**
     * Hit variants, chosen while fueGolpeado is set; only Mago and Ninja have one.
     */
    private Animation<TextureRegion> animacionMagoDanio;
    private Animation<TextureRegion> animacionNinja;
    private Animation<TextureRegion> animacionNinjaDanio;
    private Animation<TextureRegion> animacionHombreRoca;
    private Animation<TextureRegion> animacionMuerte;

    private Animation<TextureRegion> animacionShurikenDisparo;
    private Animation<TextureRegion> animacionFuegoDisparo;
    /**
     * Serves AtaqueBola shots; AtaqueHadouken shots use the inherited animacionElectricidad.
     */
    private Animation<TextureRegion> animacionBolaDisparo;

    public RenderizaMundo4(Simulador simulador, AssetManager assetManager) {
        super(simulador, assetManager);
        // Kept in the inherited spriteBatch field so the base class's methods draw with it.
        spriteBatch = new SpriteBatch();

        cargaRecursos(simulador);
        // Called only once cargaRecursos has filled every field; it acts on the hero held by the
        // shared Simulador.
        simulador.hero.detenerHeroe();
    }

    /**
     * new Texture reads each image at once, so this must run where the libGDX graphics context is
     * current. The inherited CHICO suffix picks the folder variant for graffiti, tiles and
     * collisions together.
     */
    private void cargaRecursos(Simulador simulador) {
        //ataques
        ataqueDragon = new Texture(Gdx.files.internal("img/ataques/ataqueDragon.png"));
        //enemigos
        animacionEsqueleto = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/esqueleto.png"), 3, 1,0.3f);
        // The dragon enemy sheet comes from img/enemigos, while the dragon boss uses separate
        // files under img/bosses, so the two can look different.
        animacionDragon = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/dragon.png"), 1, 3,0.2f);
        animacionSkull = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/skull.png"), 4, 1,0.2f);
        animacionMonstruo = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/monstruo.png"), 5, 1,0.2f);
        animacionGhost = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/ghost.png"), 2, 2,0.25f);
        animacionBola = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/bola.png"), 5, 1,0.2f);
        animacionMago = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/mago.png"), 3, 1,0.3f);
        animacionMagoDanio = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/magoDanio.png"), 3, 1,0.3f);
        animacionNinja = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/ninja.png"), 3, 1,0.3f);
        animacionNinjaDanio = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/ninjaDanio.png"), 3, 1,0.3f);
        animacionHombreRoca = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/hombreRoca.png"), 4, 1,0.3f);
        animacionMuerte = this.getAnimacionFrames(Gdx.files.internal("img/enemigos/muerte.png"), 4, 1,0.3f);
        //ataques
        animacionShurikenDisparo = this.getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueShuriken.png"), 4, 1,0.25f);
        animacionFuegoDisparo = this.getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueFuego.png"), 2, 3,0.1f);
        // At 0.25 s per frame in looping mode, a stateTime of 1.0 gives raw index 4, which is then
        // wrapped by the frame count.
        animacionBolaDisparo = this.getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueBola.png"), 1, 7,0.25f);
        //jefes
        animacionBoss = this.getAnimacionFrames(Gdx.files.internal("img/bosses/dragon.png"), 4, 1,0.25f);
        animacionBossDanio = this.getAnimacionFrames(Gdx.files.internal("img/bosses/dragonDanio.png"), 4, 1,0.25f);
        //entorno
        letreroNivel = new Texture(Gdx.files.internal("img/LetrerosNiveles/letreroNivel4.png"));
        texturaGraffitiExtraGrande = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiExtraGrande4.png"));
        texturaGraffitiGrande = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiGrande4.png"));
        texturaGraffitiMediano = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiMediano4.png"));
        texturaGraffitiPequenio = new Texture(Gdx.files.internal("img/graffitis" + CHICO + "/graffitiPequenio4.png"));
        pared = new Texture(Gdx.files.internal("img/paredes/pared4.png"));

        // Set before loadMap, with both pointing at the same mundo_4 plus CHICO folder, so the map
        // and its tiles come from one variant.
        tiledMapHelper.setPackerDirectory("archivosTiles/mundo_4" + CHICO);
        tiledMapHelper.loadMap("archivosTiles/mundo_4" + CHICO + "/world4.tmx");

        // Collision loading comes last, from that same folder, and receives the simulator so the
        // data reaches the simulation side.
        cargaColisiones(simulador,"archivosTiles/mundo_4"+CHICO+"/coliWorld4.txt");
    }

    @Override
    public void renderizaEnemigos(ArrayList<Enemigo> enemigos) {
        for (Enemigo enemigo : enemigos) {
            if (!enemigo.dentroCamara) {
                continue;
            }
            if (enemigo instanceof Ninja) {
                // fueGolpeado only changes the sheet; the size passed is the same in both
                // branches.
                if (enemigo.fueGolpeado) {
                    this.renderizaEnemigos(enemigo, animacionNinjaDanio, Ninja.ANCHO_RENDERIZA_NINJA, Ninja.ALTO_RENDERIZA_NINJA);
                } else {
                    this.renderizaEnemigos(enemigo, animacionNinja, Ninja.ANCHO_RENDERIZA_NINJA, Ninja.ALTO_RENDERIZA_NINJA);
                }
            } else if (enemigo instanceof HombreRoca) {
                this.renderizaEnemigos(enemigo, animacionHombreRoca, HombreRoca.ANCHO_RENDERIZA_HOMBRE_ROCA, HombreRoca.ALTO_RENDERIZA_HOMBRE_ROCA);
            } else if (enemigo instanceof Muerte) {
                this.renderizaEnemigos(enemigo, animacionMuerte, Muerte.ANCHO_RENDERIZA_MUERTE, Muerte.ALTO_RENDERIZA_MUERTE);
            } else if (enemigo instanceof Bola) {
                this.renderizaEnemigos(enemigo, animacionBola, Bola.ANCHO_RENDERIZA_BOLA, Bola.ALTO_RENDERIZA_BOLA);
            } else if (enemigo instanceof Mago) {
                if (enemigo.fueGolpeado) {
                    // Mago is sized with TripleLanzador constants, so editing them resizes this
                    // enemy too.
                    this.renderizaEnemigos(enemigo, animacionMagoDanio, TripleLanzador.ANCHO_TRIPLE_LANZADOR, TripleLanzador.ALTO_TRIPLE_LANZADOR);
                } else {
                    this.renderizaEnemigos(enemigo, animacionMago, TripleLanzador.ANCHO_TRIPLE_LANZADOR, TripleLanzador.ALTO_TRIPLE_LANZADOR);
                }
            } else if (enemigo instanceof Ghost) {
                this.renderizaEnemigos(enemigo, animacionGhost, Ghost.ANCHO_RENDERIZA_GHOST, Ghost.ALTO_RENDERIZA_GHOST);
            } else if (enemigo instanceof Monstruo) {
                this.renderizaEnemigos(enemigo, animacionMonstruo, Monstruo.ANCHO_RENDERIZA_MONSTRUO, Monstruo.ALTO_RENDERIZA_MONSTRUO);
            } else if (enemigo instanceof Skull) {
                this.renderizaEnemigos(enemigo, animacionSkull, Skull.ANCHO_RENDERIZA_SKULL, Skull.ALTO_RENDERIZA_SKULL);
            } else if (enemigo instanceof Dragon) {
                // This Dragon is drawn as an ordinary enemy with animacionDragon, not with the
                // inherited boss animations.
                this.renderizaEnemigos(enemigo, animacionDragon, Dragon.ANCHO_RENDERIZA_DRAGON, Dragon.ALTO_RENDERIZA_DRAGON);
            } else if (enemigo instanceof Esqueleto) {
                // Esqueleto is sized with the Caminador constants, so changing those also resizes
                // skeletons.
                this.renderizaEnemigos(enemigo, animacionEsqueleto, Caminador.ANCHO_CAMINADOR, Caminador.ALTO_CAMINADOR);
            }
        }
    }

    @Override
    protected void renderizaDisparos(ArrayList<Ataque> disparos) {
        for (Ataque disparo : disparos) {
            if (disparo instanceof AtaqueFuego) {
                // Looping getKeyFrame wraps the index, so the shot animates for as long as
                // stateTime grows.
                spriteAtaque.setRegion(animacionFuegoDisparo.getKeyFrame(stateTime, true));
                this.renderizaDisparos(disparo, AtaqueFuego.ANCHO_RENDERIZA_ATAQUE_FUEGO, AtaqueFuego.ALTO_RENDERIZA_ATAQUE_FUEGO);
            } else if (disparo instanceof AtaqueHadouken) {
                spriteAtaque.setRegion(animacionElectricidad.getKeyFrame(stateTime, true));
                this.renderizaDisparos(disparo, AtaqueHadouken.ANCHO_RENDERIZA_ATAQUE_HADOUKEN, AtaqueHadouken.ALTO_RENDERIZA_ATAQUE_HADOUKEN);
            } else if (disparo instanceof AtaqueShuriken){
                spriteAtaque.setRegion(animacionShurikenDisparo.getKeyFrame(stateTime, true));
                this.renderizaDisparos(disparo, AtaqueShuriken.ANCHO_RENDERIZA_ATAQUE_SHURIKEN, AtaqueShuriken.ALTO_RENDERIZA_ATAQUE_SHURIKEN);
            } else if (disparo instanceof AtaqueBola){
                spriteAtaque.setRegion(animacionBolaDisparo.getKeyFrame(stateTime, true));
                this.renderizaDisparos(disparo, AtaqueBola.ANCHO_RENDERIZA_ATAQUE_BOLA, AtaqueBola.ALTO_RENDERIZA_ATAQUE_BOLA);
            } else if (disparo instanceof AtaqueDragon) {
                // setRegion with a Texture makes the sprite cover the whole image. Because
                // stateTime is not used, the dragon shot shows the same picture every frame.
                spriteAtaque.setRegion(ataqueDragon);
                this.renderizaDisparos(disparo, AtaqueDragon.ANCHO_RENDERIZA_ATAQUE_DRAGON, AtaqueDragon.ALTO_RENDERIZA_ATAQUE_DRAGON);
            }
        }
    }

    /**
     * The base class frees the inherited fields; ataqueDragon is a field of this class.
     */
    @Override
    public void dispose () {
        // Base cleanup runs first, then the texture this class loaded itself; a libGDX Texture
        // keeps its GPU memory until dispose is called.
        super.dispose();
        ataqueDragon.dispose();
    }
}
