/*
 * Draws the eighth world. It loads that world's enemy, attack and boss animations, level textures,
 * tile map and collision file, then on each frame picks a sprite for every visible enemy and every
 * shot by its runtime type. The constructor runs all loading once and stops the hero before any
 * frame is drawn. The two render methods override base-class hooks and pass each chosen animation
 * or frame, with a per-type size, to the overloaded helpers of the same name in Renderizador. Shot
 * frames are taken from the inherited stateTime. Disposal calls the base dispose and then frees
 * the dragon-attack texture.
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

/**
 * Renderer for world 8. The fields below hold only resources the base class does not declare; the
 * boss, sign, graffiti, wall, spike and platform slots are inherited and are filled in
 * cargaRecursos.
 */
public class RenderizaMundo8 extends Renderizador {

    //Enemigos
    private Animation<TextureRegion> animacionBola, animacionEsqueleto, animacionDragon,animacionSkull, animacionMonstruo, animacionGhost,
    animacionGhostDanio, animacionMago, animacionMagoDanio, animacionNinja, animacionNinjaDanio, animacionHombreRoca,
    animacionMuerte, animacionMuerteDanio,animacionCuervo, animacionCuervoDanio,animacionLobo, animacionLoboDanio, 
    animacionEsqueletoArmadura, animacionEsqueletoArmaduraDanio,animacionBolaFuego,animacionBolaFuegoDanio;

    //Ataques
    private Animation<TextureRegion> animacionFuegoDisparo, animacionShurikenDisparo, animacionBolaDisparo;
    /**
     * Single still image for the dragon's shot. Unlike the animations it is a raw Texture created
     * by this class, so dispose releases it explicitly.
     */
    private Texture ataqueDragon;

    /**
     * Order matters here: the base constructor runs first, then a batch is stored, then resources
     * load, and only after that is the hero stopped.
     */
    public RenderizaMundo8(Simulador juegoFuncional, AssetManager assetManager) {

        super(juegoFuncional, assetManager);
        // Each instance creates its own batch and stores it in the inherited spriteBatch field.
        spriteBatch = new SpriteBatch();
        // Everything, including the tile map and collisions, is loaded synchronously in the
        // constructor; creating a libGDX Texture needs a live graphics context, so the renderer
        // must be built on the render thread.
        cargaRecursos(juegoFuncional);
        // Runs after loading, so the hero starts the level stopped.
        juegoFuncional.hero.detenerHeroe();

    }

    /**
     * Every path is internal to the app's assets. Each hit ("Danio") sheet takes the same two grid
     * arguments as its normal sheet, so either can be swapped in on any frame. The trailing float
     * is set per sheet and can differ within a pair, as with cuervo at 0.1f against cuervoDanio at
     * 0.3f.
     */
    private void cargaRecursos(Simulador juegoFuncional) {

        //Enemigos
        animacionEsqueleto = getAnimacionFrames(Gdx.files.internal("img/enemigos/esqueleto.png"),3,1, 0.3f);
        // The dragon here, and the fire and ball attack sheets below, pass a small first grid
        // value with a larger second one, unlike most enemy sheets. If an image file changes, keep
        // both values matched to its layout.
        animacionDragon = getAnimacionFrames(Gdx.files.internal("img/enemigos/dragon.png"),1,3, 0.2f);
        animacionSkull = getAnimacionFrames(Gdx.files.internal("img/enemigos/skull.png"),4,1, 0.2f);
        animacionMonstruo = getAnimacionFrames(Gdx.files.internal("img/enemigos/monstruo.png"),5,1, 0.2f);
        animacionGhost = getAnimacionFrames(Gdx.files.internal("img/enemigos/ghost.png"),2,2, 0.25f);
        animacionGhostDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/ghostDanio.png"),2,2, 0.25f);
        animacionBola = getAnimacionFrames(Gdx.files.internal("img/enemigos/bola.png"),5,1, 0.2f);
        animacionMago = getAnimacionFrames(Gdx.files.internal("img/enemigos/mago.png"),3,1, 0.3f);
        animacionMagoDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/magoDanio.png"),3,1, 0.3f);
        animacionNinja = getAnimacionFrames(Gdx.files.internal("img/enemigos/ninja.png"),3,1, 0.3f);
        animacionNinjaDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/ninjaDanio.png"),3,1, 0.3f);
        animacionHombreRoca = getAnimacionFrames(Gdx.files.internal("img/enemigos/hombreRoca.png"),4,1, 0.3f);
        animacionMuerte = getAnimacionFrames(Gdx.files.internal("img/enemigos/muerte.png"),4,1, 0.3f);
        animacionMuerteDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/muerteDanio.png"),4,1, 0.3f);
        animacionCuervo = getAnimacionFrames(Gdx.files.internal("img/enemigos/cuervo.png"),6,1, 0.1f);
        animacionCuervoDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/cuervoDanio.png"),6,1, 0.3f);
        animacionLobo = getAnimacionFrames(Gdx.files.internal("img/enemigos/lobo.png"),5,1, 0.1f);
        animacionLoboDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/loboDanio.png"),5,1, 0.1f);
        animacionEsqueletoArmadura = getAnimacionFrames(Gdx.files.internal("img/enemigos/esqueletoArmadura.png"),4,1, 0.1f);
        animacionEsqueletoArmaduraDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/esqueletoArmaduraDanio.png"),4,1, 0.1f);
        animacionBolaFuego = getAnimacionFrames(Gdx.files.internal("img/enemigos/bolaFuego.png"),2,1, 0.1f);
        animacionBolaFuegoDanio = getAnimacionFrames(Gdx.files.internal("img/enemigos/bolaFuegoDanio.png"),2,1, 0.1f);

        //Ataques
        ataqueDragon = new Texture(Gdx.files.internal("img/ataques/ataqueDragon.png"));
        // Three of the four attack resources are animations; the dragon shot above is one texture,
        // drawn unchanged every frame.
        animacionShurikenDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueShuriken.png"),4,1, 0.25f);
        animacionFuegoDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueFuego.png"),2,3, 0.1f);
        animacionBolaDisparo = getAnimacionFrames(Gdx.files.internal("img/ataques/ataqueBola.png"),1,7, 0.25f);

        //Boss
        animacionBoss = getAnimacionFrames(Gdx.files.internal("img/bosses/dragonPicos.png"),3,1, 0.1f);
        // animacionBoss and animacionBossDanio are inherited slots. This world's boss sheet and
        // its hit sheet share the same arguments, as the enemy pairs do.
        animacionBossDanio = getAnimacionFrames(Gdx.files.internal("img/bosses/dragonPicosDanio.png"),3,1, 0.1f);

        //Texturas
        letreroNivel= new Texture(Gdx.files.internal("img/LetrerosNiveles/letreroNivel8.png"));
        // CHICO is appended to the graffiti folder names and to the tile directories, so all of
        // them resolve under the same variant suffix. A path edit must keep the suffix in each
        // place.
        texturaGraffitiExtraGrande = new Texture(Gdx.files.internal("img/graffitis"+CHICO+"/graffitiExtraGrande8.png"));
        texturaGraffitiGrande = new Texture(Gdx.files.internal("img/graffitis"+CHICO+"/graffitiGrande8.png"));
        texturaGraffitiMediano = new Texture(Gdx.files.internal("img/graffitis"+CHICO+"/graffitiMediano8.png"));
        texturaGraffitiPequenio = new Texture(Gdx.files.internal("img/graffitis"+CHICO+"/graffitiPequenio8.png"));
        pared=new Texture(Gdx.files.internal("img/paredes/pared8.png"));
        picos=new Texture(Gdx.files.internal("img/picos/picos8.png"));
        plataforma=new Texture(Gdx.files.internal("img/plataformasMoviles/plataforma8.png"));

        // The packer directory is set before loadMap is called. Both calls, and the collision file
        // below, use the same mundo_8 folder.
        tiledMapHelper.setPackerDirectory("archivosTiles/mundo_8"+CHICO);
        tiledMapHelper.loadMap("archivosTiles/mundo_8"+CHICO+"/world8.tmx");
        // Collision data comes from a separate text file next to world8.tmx and is loaded with the
        // simulator. Keep the map and the collision file in step whenever either one is edited.
        cargaColisiones(juegoFuncional,"archivosTiles/mundo_8"+CHICO+"/coliWorld8.txt");

    }

    /**
     * Draws only enemies flagged dentroCamara. For each one, the first matching instanceof branch
     * chooses the animation and render size. An enemy whose type is not in the chain is not drawn
     * and raises no error. Types that have a hit sheet switch to it while fueGolpeado is true.
     */
    @Override
    public void renderizaEnemigos(ArrayList<Enemigo> listaEnemigosPorNivel)
    {

        // An empty list draws nothing; the list is only read here, never changed.
        for(Enemigo enemigo : listaEnemigosPorNivel){

            // Off-camera enemies are skipped before any type test, so no draw call is made for
            // them.
            if (enemigo.dentroCamara==false) {
                continue;
            }

            // If one listed type extends another, the earlier branch wins. A new subtype must
            // therefore go before its parent, or it will be drawn with the parent's sprite.
            if (enemigo instanceof Ninja) {

                if(enemigo.fueGolpeado){
                    renderizaEnemigos(enemigo, animacionNinjaDanio, Ninja.ANCHO_RENDERIZA_NINJA, Ninja.ALTO_RENDERIZA_NINJA);
                }
                else{
                    renderizaEnemigos(enemigo, animacionNinja, Ninja.ANCHO_RENDERIZA_NINJA, Ninja.ALTO_RENDERIZA_NINJA);
                }
            }
            else if (enemigo instanceof HombreRoca) {

                // HombreRoca always uses its normal sheet, even when hit; the same holds for Bola,
                // Monstruo, Skull, Dragon and Esqueleto.
                renderizaEnemigos(enemigo, animacionHombreRoca, HombreRoca.ANCHO_RENDERIZA_HOMBRE_ROCA, HombreRoca.ALTO_RENDERIZA_HOMBRE_ROCA);

            }
            else if (enemigo instanceof Muerte) {

                if(enemigo.fueGolpeado){
                    renderizaEnemigos(enemigo, animacionMuerteDanio, Muerte.ANCHO_RENDERIZA_MUERTE, Muerte.ALTO_RENDERIZA_MUERTE);
                }
                else{
                    renderizaEnemigos(enemigo, animacionMuerte, Muerte.ANCHO_RENDERIZA_MUERTE, Muerte.ALTO_RENDERIZA_MUERTE);
                }

            }
            else if (enemigo instanceof Bola) {

                renderizaEnemigos(enemigo, animacionBola, Bola.ANCHO_RENDERIZA_BOLA, Bola.ALTO_RENDERIZA_BOLA);

            }
            else if (enemigo instanceof Mago) {

                // Mago takes its draw size from the TripleLanzador constants rather than constants
                // of its own. Changing those constants resizes every sprite drawn with them.
                if(enemigo.fueGolpeado){
                    renderizaEnemigos(enemigo, animacionMagoDanio, TripleLanzador.ANCHO_TRIPLE_LANZADOR, TripleLanzador.ALTO_TRIPLE_LANZADOR);
                }
                else{
                    renderizaEnemigos(enemigo, animacionMago, TripleLanzador.ANCHO_TRIPLE_LANZADOR, TripleLanzador.ALTO_TRIPLE_LANZADOR);
                }

            }
            else if (enemigo instanceof Ghost) {

                if(enemigo.fueGolpeado){
                    renderizaEnemigos(enemigo, animacionGhostDanio, Ghost.ANCHO_RENDERIZA_GHOST, Ghost.ALTO_RENDERIZA_GHOST);
                }
                else{
                    renderizaEnemigos(enemigo, animacionGhost, Ghost.ANCHO_RENDERIZA_GHOST, Ghost.ALTO_RENDERIZA_GHOST);
                }

            }
            else if (enemigo instanceof Monstruo) {

                renderizaEnemigos(enemigo, animacionMonstruo, Monstruo.ANCHO_RENDERIZA_MONSTRUO, Monstruo.ALTO_RENDERIZA_MONSTRUO);

            }
            else if (enemigo instanceof Skull) {

                renderizaEnemigos(enemigo, animacionSkull,Skull.ANCHO_RENDERIZA_SKULL, Skull.ALTO_RENDERIZA_SKULL);

            }
            else if (enemigo instanceof Dragon) {

                renderizaEnemigos(enemigo, animacionDragon, Dragon.ANCHO_RENDERIZA_DRAGON, Dragon.ALTO_RENDERIZA_DRAGON);

            }
            else if (enemigo instanceof Esqueleto) {

                // Esqueleto likewise takes its draw size from Caminador rather than from its own
                // class.
                renderizaEnemigos(enemigo, animacionEsqueleto,Caminador.ANCHO_CAMINADOR, Caminador.ALTO_CAMINADOR);
            }
            
            else if (enemigo instanceof Cuervo) {

                if(enemigo.fueGolpeado){
                    renderizaEnemigos(enemigo, animacionCuervoDanio, Cuervo.ANCHO_RENDERIZA_CUERVO, Cuervo.ALTO_RENDERIZA_CUERVO);
                }
                else{
                    renderizaEnemigos(enemigo, animacionCuervo, Cuervo.ANCHO_RENDERIZA_CUERVO, Cuervo.ALTO_RENDERIZA_CUERVO);
                }

            }

            else if (enemigo instanceof Lobo) {

                if(enemigo.fueGolpeado){
                    renderizaEnemigos(enemigo, animacionLoboDanio, Lobo.ANCHO_RENDERIZA_LOBO,Lobo.ALTO_RENDERIZA_LOBO);
                }
                else{
                    renderizaEnemigos(enemigo, animacionLobo, Lobo.ANCHO_RENDERIZA_LOBO,Lobo.ALTO_RENDERIZA_LOBO);
                }

            }
            else if (enemigo instanceof EsqueletoArmadura) {

                if(enemigo.fueGolpeado){
                    renderizaEnemigos(enemigo, animacionEsqueletoArmaduraDanio, EsqueletoArmadura.ANCHO_RENDERIZA_ESQUELETO_ARMADURA,EsqueletoArmadura.ALTO_RENDERIZA_ESQUELETO_ARMADURA);
                }
                else{
                    renderizaEnemigos(enemigo, animacionEsqueletoArmadura, EsqueletoArmadura.ANCHO_RENDERIZA_ESQUELETO_ARMADURA, EsqueletoArmadura.ALTO_RENDERIZA_ESQUELETO_ARMADURA);
                }

            }

            else if (enemigo instanceof BolaFuego) {

                if(enemigo.fueGolpeado){
                    renderizaEnemigos(enemigo, animacionBolaFuegoDanio, BolaFuego.ANCHO_RENDERIZA_BOLA_FUEGO,BolaFuego.ALTO_RENDERIZA_BOLA_FUEGO);
                }
                else{
                    renderizaEnemigos(enemigo, animacionBolaFuego, BolaFuego.ANCHO_RENDERIZA_BOLA_FUEGO, BolaFuego.ALTO_RENDERIZA_BOLA_FUEGO);
                }

            }
            

        }

    }

    /**
     * Every shot reuses the one inherited spriteAtaque. Its region is set to the current frame
     * first, and only then is the overloaded helper called with the shot and its type's size. The
     * frame reaches the helper only through spriteAtaque, so the order cannot be swapped. Attacks
     * of any unlisted type are skipped without a draw.
     */
    @Override
    protected void renderizaDisparos(ArrayList<Ataque> listaDisparos)
    {

        for (Ataque ataque : listaDisparos){

            if (ataque instanceof AtaqueFuego) {
                // With looping on, getKeyFrame picks the frame from the shared stateTime, so every
                // fire shot on screen shows the same frame at the same moment. For example, if the
                // sheet gives 6 frames at 0.1f and stateTime is 0.75, then 0.75 / 0.1 = 7, and 7
                // mod 6 selects frame 1.
                spriteAtaque.setRegion(animacionFuegoDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(ataque, AtaqueFuego.ANCHO_RENDERIZA_ATAQUE_FUEGO, AtaqueFuego.ALTO_RENDERIZA_ATAQUE_FUEGO);
            }
            else if (ataque instanceof AtaqueHadouken) {
                // Hadouken uses animacionElectricidad, which this class never loads, so that field
                // must be set by the base class.
                spriteAtaque.setRegion(animacionElectricidad.getKeyFrame(stateTime, true));
                renderizaDisparos(ataque, AtaqueHadouken.ANCHO_RENDERIZA_ATAQUE_HADOUKEN,AtaqueHadouken.ALTO_RENDERIZA_ATAQUE_HADOUKEN);
            }
            else if (ataque instanceof AtaqueShuriken) {
                spriteAtaque.setRegion(animacionShurikenDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(ataque, AtaqueShuriken.ANCHO_RENDERIZA_ATAQUE_SHURIKEN, AtaqueShuriken.ALTO_RENDERIZA_ATAQUE_SHURIKEN);
            }
            else if (ataque instanceof AtaqueBola) {
                spriteAtaque.setRegion(animacionBolaDisparo.getKeyFrame(stateTime, true));
                renderizaDisparos(ataque, AtaqueBola.ANCHO_RENDERIZA_ATAQUE_BOLA, AtaqueBola.ALTO_RENDERIZA_ATAQUE_BOLA);
            }
            else if (ataque instanceof AtaqueDragon) {
                // The dragon shot sets a whole Texture as the region, so it has no animation and
                // does not depend on stateTime.
                spriteAtaque.setRegion(ataqueDragon);
                renderizaDisparos(ataque, AtaqueDragon.ANCHO_RENDERIZA_ATAQUE_DRAGON, AtaqueDragon.ALTO_RENDERIZA_ATAQUE_DRAGON);
            }

        }

    }

    @Override

    public void dispose ()
    {
        // Base resources are released first; after this method nothing loaded here may be drawn
        // again.
        super.dispose();
        // ataqueDragon is the only field this class disposes itself.
        ataqueDragon.dispose();
    }

}
