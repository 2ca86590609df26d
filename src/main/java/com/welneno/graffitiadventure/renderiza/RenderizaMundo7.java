/*
 * Draws level seven of the game: it loads this world's sprite sheets, textures, tile map and
 * collision file, then picks an animation and size for each visible enemy and each shot and hands
 * them to inherited drawing helpers. The constructor runs the loading once, so every animation
 * field is set before either render method reads it. Enemy and shot types are told apart with
 * instanceof chains, and a hit flag on some enemies switches them to a separate damage sheet. The
 * one texture held in a field declared here is released in dispose, after the base class's dispose
 * runs.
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
import com.welneno.graffitiadventure.modelos.enemigos.BolaFuego;
import com.welneno.graffitiadventure.modelos.enemigos.Cuervo;
import com.welneno.graffitiadventure.modelos.enemigos.Dragon;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.modelos.enemigos.Esqueleto;
import com.welneno.graffitiadventure.modelos.enemigos.EsqueletoArmadura;
import com.welneno.graffitiadventure.modelos.enemigos.Ghost;
import com.welneno.graffitiadventure.modelos.enemigos.HombreRoca;
import com.welneno.graffitiadventure.modelos.enemigos.Lobo;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.enemigos.Monstruo;
import com.welneno.graffitiadventure.modelos.enemigos.Muerte;
import com.welneno.graffitiadventure.modelos.enemigos.Ninja;
import com.welneno.graffitiadventure.modelos.enemigos.Skull;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Caminador;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.TripleLanzador;
import com.welneno.graffitiadventure.simula.Simulador;

import java.util.ArrayList;

public class RenderizaMundo7 extends Renderizador {
    ////////////////ENEMIGOS/////////////////
    private Animation<TextureRegion> animacionEsqueleto;
    private Animation<TextureRegion> animacionDragon;
    private Animation<TextureRegion> animacionSkull;
    private Animation<TextureRegion> animacionMonstruo;
    private Animation<TextureRegion> animacionGhost;
    private Animation<TextureRegion> animacionBola;
    private Animation<TextureRegion> animacionMago;
    /**
     * Damage variants (the Danio fields) exist only for Ninja, Mago, Cuervo, Lobo,
     * EsqueletoArmadura and BolaFuego; renderizaEnemigos picks them while an enemy's fueGolpeado
     * flag is true, and every other enemy keeps its normal sheet when hit.
     */
    private Animation<TextureRegion> animacionMagoDanio;
    private Animation<TextureRegion> animacionNinja;
    private Animation<TextureRegion> animacionNinjaDanio;
    private Animation<TextureRegion> animacionHombreRoca;
    private Animation<TextureRegion> animacionMuerte;
    private Animation<TextureRegion> animacionCuervo;
    private Animation<TextureRegion> animacionCuervoDanio;
    private Animation<TextureRegion> animacionLobo;
    private Animation<TextureRegion> animacionLoboDanio;
    private Animation<TextureRegion> animacionEsqueletoArmadura;
    private Animation<TextureRegion> animacionEsqueletoArmaduraDanio;
    private Animation<TextureRegion> animacionBolaFuego;
    private Animation<TextureRegion> animacionBolaFuegoDanio;

    /**
     * The dragon's shot is a single still texture, not an animation, so renderizaDisparos sets it
     * directly as the sprite region and dispose has to release it.
     */
    private Texture ataqueDragon;

    //ANIMACIONES DE ATAQUE
    private Animation<TextureRegion> animacionShurikenDisparo;
    /**
     * Shot animations are read with stateTime and looping on, so they repeat for as long as the
     * shot is in the list.
     */
    private Animation<TextureRegion> animacionFuegoDisparo;
    private Animation<TextureRegion> animacionBolaDisparo;

    /**
     * spriteBatch is created before cargaRecursos runs, and the hero is stopped only after every
     * texture, the tile map and the collisions have been loaded.
     */
    public RenderizaMundo7(Simulador simulador, AssetManager assets) {
        super(simulador, assets);
        spriteBatch = new SpriteBatch();

        cargaRecursos(simulador);
        simulador.hero.detenerHeroe();
    }

    /**
     * Everything comes from internal game files; a missing image makes the Texture constructor
     * throw here, during construction, rather than partway through rendering.
     */
    private void cargaRecursos(Simulador simulador) {
        //CARGAMOS ATAQUE DRAGON
        ataqueDragon = new Texture(Gdx.files.internal("img/ataques/ataqueDragon.png"));

        // INICIALIZAMOS ANIMACIONES DE ENEMIGOS
        animacionEsqueleto = getAnimacionFrames(Gdx.files.internal("img/enemigos/esqueleto.png"), 3, 1, 0.3f);
        // The two integer arguments differ between sheets (3,1 for the skeleton, 1,3 for the
        // dragon, 2,2 for the ghost), so each pair belongs to its image and has to change along
        // with it.
        animacionDragon = getAnimacionFrames(Gdx.files.internal("img/enemigos/dragon.png"), 1,3,0.2f);
        animacionSkull = getAnimacionFrames(Gdx.files.internal("img/enemigos/skull.png"),4,1,0.2f);
        animacionMonstruo = getAnimacionFrames(Gdx.files.internal("img/enemigos/monstruo.png"), 5,1,0.2f);
        animacionGhost = getAnimacionFrames(Gdx.files.internal("img/enemigos/ghost.png"), 2,2,0.25f);
        animacionBola = getAnimacionFrames(Gdx.files.internal("img/enemigos/bola.png"), 5,1,0.2f);
        animacionMago = getAnimacionFrames(Gdx.files.internal("img/enemigos/mago.png"),3, 1, 0.3f);
        animacionMagoDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/magoDanio.png"),3, 1, 0.3f);
        animacionNinja = getAnimacionFrames(Gdx.files.internal("img/enemigos/ninja.png"),3, 1, 0.3f);
        animacionNinjaDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/ninjaDanio.png"),3, 1, 0.3f);
        animacionHombreRoca = getAnimacionFrames(Gdx.files.internal("img/enemigos/hombreRoca.png"),4, 1, 0.3f);
        animacionMuerte = getAnimacionFrames(Gdx.files.internal("img/enemigos/muerte.png"),4, 1, 0.3f);
        // The crow's normal sheet gets 0.1f while its damage sheet gets 0.3f, so the last argument
        // is chosen per sheet, even within one enemy.
        animacionCuervo = getAnimacionFrames(Gdx.files.internal("img/enemigos/cuervo.png"),6, 1, 0.1f);
        animacionCuervoDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/cuervoDanio.png"),6, 1, 0.3f);
        animacionLobo = getAnimacionFrames(Gdx.files.internal("img/enemigos/lobo.png"),5, 1, 0.1f);
        animacionLoboDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/loboDanio.png"),5, 1, 0.1f);
        animacionEsqueletoArmadura = getAnimacionFrames(Gdx.files.internal("img/enemigos/esqueletoArmadura.png"),4, 1, 0.1f);
        animacionEsqueletoArmaduraDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/esqueletoArmaduraDanio.png"),4, 1, 0.1f);
        animacionBolaFuego = getAnimacionFrames(Gdx.files.internal("img/enemigos/bolaFuego.png"), 2,1,0.1f);
        animacionBolaFuegoDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/bolaFuegoDanio.png"), 2,1,0.1f);

        //ANIMACIONES DE LOS ATAQUES
        animacionShurikenDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueShuriken.png"),4 ,1 , 0.25f);
        animacionFuegoDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueFuego.png"),2 ,3 , 0.1f);
        animacionBolaDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueBola.png"),1 ,7 , 0.25f);

        //CARGA ANIMACION DEL BOSS
        animacionBoss = getAnimacionFrames(Gdx.files.internal("img/bosses/troll.png"), 8,1, 0.2f);
        animacionBossDanio = getAnimacionFrames(Gdx.files.internal("img/bosses/trollDanio.png"), 8,1, 0.2f);

        // The level sign and the wall and spike textures also fill inherited fields, each file
        // carrying the 7 that ties it to this world.
        letreroNivel = new Texture(Gdx.files.internal("img/LetrerosNiveles/letreroNivel7.png"));
        // CARGA TEXTURAS GRAFFITI
        texturaGraffitiExtraGrande = new Texture(Gdx.files.internal("img/graffitis" +CHICO+ "/graffitiExtraGrande7.png"));
        texturaGraffitiGrande = new Texture(Gdx.files.internal("img/graffitis" +CHICO+ "/graffitiGrande7.png"));
        texturaGraffitiMediano = new Texture(Gdx.files.internal("img/graffitis" +CHICO+ "/graffitiMediano7.png"));
        texturaGraffitiPequenio = new Texture(Gdx.files.internal("img/graffitis" +CHICO+ "/graffitiPequenio7.png"));
        pared = new Texture(Gdx.files.internal("img/paredes/pared7.png"));
        picos = new Texture(Gdx.files.internal("img/picos/picos7.png"));

        //CARGA EL MAPA DE BLOQUES
        tiledMapHelper.setPackerDirectory("archivosTiles/mundo_7"+CHICO);
        tiledMapHelper.loadMap("archivosTiles/mundo_7"+CHICO+"/world7.tmx");
        cargaColisiones(simulador,"archivosTiles/mundo_7"+CHICO+"/coliWorld7.txt");
    }


    /**
     * Skips each enemy whose dentroCamara flag is false, then walks an instanceof chain in which
     * the first match wins; if one enemy class extended another, the subclass would have to be
     * tested first. An enemy of a type not listed is not drawn. Each branch passes the chosen
     * animation plus a width and height to the inherited four-argument renderizaEnemigos overload.
     */
    @Override
    public void renderizaEnemigos(ArrayList<Enemigo> enemigos) {
        for (Enemigo enemigo : enemigos) {
            if (!enemigo.dentroCamara)continue;
            if (enemigo instanceof Ninja){
                if(enemigo.fueGolpeado){
                    renderizaEnemigos(enemigo, animacionNinjaDanio,Ninja.ANCHO_RENDERIZA_NINJA, Ninja.ALTO_RENDERIZA_NINJA);
                }
                else {
                    renderizaEnemigos(enemigo, animacionNinja, Ninja.ANCHO_RENDERIZA_NINJA, Ninja.ALTO_RENDERIZA_NINJA);
                }
            }
            else if(enemigo instanceof HombreRoca) renderizaEnemigos(enemigo, animacionHombreRoca,HombreRoca.ANCHO_RENDERIZA_HOMBRE_ROCA, HombreRoca.ALTO_RENDERIZA_HOMBRE_ROCA);
            else if(enemigo instanceof Muerte) renderizaEnemigos(enemigo, animacionMuerte, Muerte.ANCHO_RENDERIZA_MUERTE, Muerte.ALTO_RENDERIZA_MUERTE);
            else if(enemigo instanceof Bola) renderizaEnemigos(enemigo,animacionBola,Bola.ANCHO_RENDERIZA_BOLA, Bola.ALTO_RENDERIZA_BOLA);
            else if(enemigo instanceof Mago) {
                if(enemigo.fueGolpeado){
                    // Mago is sized with TripleLanzador's constants rather than its own, and
                    // Esqueleto below uses Caminador's, so changing those shared constants resizes
                    // these enemies too.
                    renderizaEnemigos(enemigo, animacionMagoDanio, TripleLanzador.ANCHO_TRIPLE_LANZADOR, TripleLanzador.ALTO_TRIPLE_LANZADOR);
                }
                else {
                    renderizaEnemigos(enemigo, animacionMago, TripleLanzador.ANCHO_TRIPLE_LANZADOR, TripleLanzador.ALTO_TRIPLE_LANZADOR);
                }
            }
            else if(enemigo instanceof Ghost) renderizaEnemigos(enemigo, animacionGhost, Ghost.ANCHO_RENDERIZA_GHOST, Ghost.ALTO_RENDERIZA_GHOST);
            else if(enemigo instanceof Monstruo) renderizaEnemigos(enemigo, animacionMonstruo,Monstruo.ANCHO_RENDERIZA_MONSTRUO, Monstruo.ALTO_RENDERIZA_MONSTRUO);
            else if(enemigo instanceof Skull) renderizaEnemigos(enemigo, animacionSkull,Skull.ANCHO_RENDERIZA_SKULL, Skull.ALTO_RENDERIZA_SKULL);
            else if(enemigo instanceof Dragon) renderizaEnemigos(enemigo, animacionDragon, Dragon.ANCHO_RENDERIZA_DRAGON, Dragon.ALTO_RENDERIZA_DRAGON);
            else if(enemigo instanceof Esqueleto) renderizaEnemigos(enemigo,animacionEsqueleto, Caminador.ANCHO_CAMINADOR, Caminador.ALTO_CAMINADOR);
            else if(enemigo instanceof Cuervo){
                // A crow with fueGolpeado true is drawn from the damage sheet; once the flag is
                // false again it goes back to the normal sheet at the same size.
                if(enemigo.fueGolpeado) renderizaEnemigos(enemigo, animacionCuervoDanio, Cuervo.ANCHO_RENDERIZA_CUERVO, Cuervo.ALTO_RENDERIZA_CUERVO);
                else renderizaEnemigos(enemigo, animacionCuervo, Cuervo.ANCHO_RENDERIZA_CUERVO, Cuervo.ALTO_RENDERIZA_CUERVO);
            }
            else if(enemigo instanceof Lobo) {
                if(enemigo.fueGolpeado) renderizaEnemigos(enemigo, animacionLoboDanio, Lobo.ANCHO_RENDERIZA_LOBO, Lobo.ALTO_RENDERIZA_LOBO);
                else renderizaEnemigos(enemigo, animacionLobo, Lobo.ANCHO_RENDERIZA_LOBO, Lobo.ALTO_RENDERIZA_LOBO);
            }
            else if(enemigo instanceof EsqueletoArmadura){
                if(enemigo.fueGolpeado) renderizaEnemigos(enemigo, animacionEsqueletoArmaduraDanio,EsqueletoArmadura.ANCHO_RENDERIZA_ESQUELETO_ARMADURA, EsqueletoArmadura.ALTO_RENDERIZA_ESQUELETO_ARMADURA);
                else renderizaEnemigos(enemigo, animacionEsqueletoArmadura,EsqueletoArmadura.ANCHO_RENDERIZA_ESQUELETO_ARMADURA, EsqueletoArmadura.ALTO_RENDERIZA_ESQUELETO_ARMADURA);
            }
            else if(enemigo instanceof BolaFuego){
                if(enemigo.fueGolpeado) renderizaEnemigos(enemigo, animacionBolaFuegoDanio,BolaFuego.ANCHO_RENDERIZA_BOLA_FUEGO, BolaFuego.ALTO_RENDERIZA_BOLA_FUEGO);
                else  renderizaEnemigos(enemigo, animacionBolaFuego,BolaFuego.ANCHO_RENDERIZA_BOLA_FUEGO, BolaFuego.ALTO_RENDERIZA_BOLA_FUEGO);
            }
        }
    }

    /**
     * Every shot reuses the single spriteAtaque, so its region is set again before each draw.
     * Shots of a type not listed are skipped. All shots of one kind read the same stateTime, so
     * they show the same frame at the same moment.
     */
    @Override
    protected void renderizaDisparos(ArrayList<Ataque> disparos){
        for (Ataque poder : disparos) {
            if (poder instanceof AtaqueFuego){
                // getKeyFrame with looping wraps time around the animation: with four frames of
                // 0.25 s each, a stateTime of 1.1 gives index 4, which wraps back to frame 0.
                spriteAtaque.setRegion(animacionFuegoDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(poder, AtaqueFuego.ANCHO_RENDERIZA_ATAQUE_FUEGO, AtaqueFuego.ALTO_RENDERIZA_ATAQUE_FUEGO);
            }

            else if(poder instanceof AtaqueHadouken) {
                // The Hadouken shot uses animacionElectricidad, an inherited field this class
                // never loads, so it relies on the base class having set it.
                spriteAtaque.setRegion(animacionElectricidad.getKeyFrame(stateTime, true));
                renderizaDisparos(poder, AtaqueHadouken.ANCHO_RENDERIZA_ATAQUE_HADOUKEN, AtaqueHadouken.ALTO_RENDERIZA_ATAQUE_HADOUKEN);
            }
            else if(poder instanceof AtaqueShuriken) {
                spriteAtaque.setRegion(animacionShurikenDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(poder, AtaqueShuriken.ANCHO_RENDERIZA_ATAQUE_SHURIKEN, AtaqueShuriken.ALTO_RENDERIZA_ATAQUE_SHURIKEN);
            }
            else if(poder instanceof AtaqueBola) {
                spriteAtaque.setRegion(animacionBolaDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(poder, AtaqueBola.ANCHO_RENDERIZA_ATAQUE_BOLA, AtaqueBola.ALTO_RENDERIZA_ATAQUE_BOLA);
            }
            else if(poder instanceof AtaqueDragon){
                spriteAtaque.setRegion(ataqueDragon);
                renderizaDisparos(poder, AtaqueDragon.ANCHO_RENDERIZA_ATAQUE_DRAGON, AtaqueDragon.ALTO_RENDERIZA_ATAQUE_DRAGON);
            }
        }
    }


    /**
     * Runs the base dispose first, then releases ataqueDragon, the only texture held in a field
     * that this class declares.
     */
    @Override
    public void dispose() {
        super.dispose();
        ataqueDragon.dispose();
    }
}
