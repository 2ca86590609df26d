/*
 * Builds and runs the eighth level of a platformer on a Box2D physics world. The constructor sets
 * the level music, the hero and boss start points and two checkpoints, then calls populate, which
 * fills the inherited lists with walls, moving platforms, spikes, aerosol items, graffiti, enemies
 * and the boss. During play, llegoBoss raises the inherited activaParedes flag once the hero
 * passes a point near the arena, and updateEnemigos plays a fire sound for each enemy shot after
 * the base update. One Sound instance is shared by the boss-shot hook and the enemy update, and
 * dispose releases it after the base cleanup.
 */
package com.welneno.graffitiadventure.simula;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.PlataformaMovilDireccional;
import com.welneno.graffitiadventure.modelos.PlataformaMovilUnMovimiento;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.bosses.BossWorld8;
import com.welneno.graffitiadventure.modelos.enemigos.Bola;
import com.welneno.graffitiadventure.modelos.enemigos.BolaFuego;
import com.welneno.graffitiadventure.modelos.enemigos.Cuervo;
import com.welneno.graffitiadventure.modelos.enemigos.EsqueletoArmadura;
import com.welneno.graffitiadventure.modelos.enemigos.Ghost;
import com.welneno.graffitiadventure.modelos.enemigos.Lobo;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.enemigos.Muerte;
import com.welneno.graffitiadventure.modelos.enemigos.Picos;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiExtraGrande;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiGrande;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiMediano;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiPequenio;
import com.welneno.graffitiadventure.modelos.items.Aerosol;

import java.util.ArrayList;
import java.util.List;

public class SimulationWorld8 extends Simulador {


    /**
     * Boss arena bounds in world units; the arena spans x 13 to 48 and y 180 to 190, which covers
     * the ten boss-zone platforms built in populate.
     */
    public final static float PLAYFIELD_BOSS_MIN_X_WORLD8 = 13;
    public final static float PLAYFIELD_BOSS_MIN_Y_WORLD8 = 180;

    public final static float PLAYFIELD_BOSS_MAX_X_WORLD8 = 48;
    public final static float PLAYFIELD_BOSS_MAX_Y_WORLD8 = 190;

    /**
     * Hero position that llegoBoss compares against; both coordinates must be strictly exceeded.
     */
    protected final static float LLEGO_BOSS_X = 15;
    protected final static float LLEGO_BOSS_Y = 185;

    //Sonidos
    protected final Sound fireBallSound = Gdx.audio.newSound(Gdx.files.internal("musica/ataqueFuego.wav"));


    public SimulationWorld8() {
        // The base constructor takes the bounds in min X, max X, min Y, max Y order, which differs
        // from the order the constants are declared in.
        super(PLAYFIELD_BOSS_MIN_X_WORLD8, PLAYFIELD_BOSS_MAX_X_WORLD8, PLAYFIELD_BOSS_MIN_Y_WORLD8, PLAYFIELD_BOSS_MAX_Y_WORLD8);

        //Crear la musica
        musicaWorld = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMundo2.ogg", Files.FileType.Internal));
        // Looping keeps the level music running for the whole level instead of stopping after one
        // pass.
        musicaWorld.setLooping(true);

        destinoX = LLEGO_BOSS_X;

        // Hero spawn point at the bottom left of the level, in world units.
        posicionHeroeInicialWorldX = 2;
        posicionHeroeInicialWorldY = 15;

        // Boss spawn inside the arena, near its right edge at x 48.
        POSICION_INICIAL_BOSS_X = 45;
        POSICION_INICIAL_BOSS_Y = 185;

        // Two checkpoints: one partway up the level and one just below the boss arena floor at y
        // 180.
        CHECKPOINT1_X = 17;
        CHECKPOINT1_Y = 107;

        CHECKPOINT2_X = 6;
        CHECKPOINT2_Y = 178;

        // Called last so the boss and every other object are built with the start and checkpoint
        // values assigned above.
        populate();
    }

    @Override
    protected void populate() {
        // The base population runs first, and everything below is appended to the same inherited
        // lists.
        super.populate();

        // Built from the start fields set in the constructor, so the boss appears at (45, 185).
        boss = new BossWorld8(world, new Vector2(POSICION_INICIAL_BOSS_X, POSICION_INICIAL_BOSS_Y));

        //Pared que inicia el boss del mundo 8
        for (float y = 180.5f; y <= 198; y += 1)
            paredes.add(new Pared(world, new Vector2(10.5f, y)));

        // plataformas móviles verticales
        for (int i = 0; i <= 3; i++)
            plataformasMoviles.add(new PlataformaMovilUnMovimiento(world, new Vector2(45.5f - i * 6, 19), new Vector2(45.5f - i * 6, 22), null));

        plataformasMoviles.add(new PlataformaMovilUnMovimiento(world, new Vector2(1.5f, 27), new Vector2(1.5f, 33), null));

        plataformasMoviles.add(new PlataformaMovilUnMovimiento(world, new Vector2(37.5f, 42), new Vector2(37.5f, 53.5f), null));
        // The two endpoints share y and differ in x, so this one travels sideways from 39.5 to
        // 48.5.
        plataformasMoviles.add(new PlataformaMovilUnMovimiento(world, new Vector2(39.5f, 53.5f), new Vector2(48.5f, 53.5f), null));

        plataformasMoviles.add(new PlataformaMovilUnMovimiento(world, new Vector2(49.5f, 55), new Vector2(49.5f, 66), null));

        // Unlike the others, this one gets a third point (43.5, 70) that lies between its two
        // endpoints instead of null.
        plataformasMoviles.add(new PlataformaMovilUnMovimiento(world, new Vector2(43.5f, 62), new Vector2(43.5f, 73),new Vector2(43.5f,70)));

        //Plataformas direccionales
        List<Vector2> ruta1 = new ArrayList<>();
        // Waypoints in the order the platform receives them, running from the upper right down and
        // then left to x 9.
        ruta1.add(new Vector2(35.5f, 75.5f));
        ruta1.add(new Vector2(28f, 68));
        ruta1.add(new Vector2(9, 68));

        plataformasMoviles.add(new PlataformaMovilDireccional(world, ruta1, 2));

        // Same vertical kind of platform with an extra argument of 5, spanning y 73 to 88 at the
        // left edge.
        plataformasMoviles.add(new PlataformaMovilUnMovimiento(world, new Vector2(3, 73), new Vector2(3, 88), null, 5));

        List<Vector2> ruta2 = new ArrayList<>();
        // Ten waypoints that climb from (14, 85) to (21, 105) and carry the hero through the spike
        // rows placed at y 86 to 104.
        ruta2.add(new Vector2(14, 85));
        ruta2.add(new Vector2(28, 85));
        ruta2.add(new Vector2(46.5f, 90));
        ruta2.add(new Vector2(46.5f, 98));
        ruta2.add(new Vector2(47.5f, 100));
        ruta2.add(new Vector2(41, 100));
        ruta2.add(new Vector2(35, 101));
        ruta2.add(new Vector2(32, 100));
        ruta2.add(new Vector2(27, 102));
        ruta2.add(new Vector2(21, 105));

        plataformasMoviles.add(new PlataformaMovilDireccional(world, ruta2, 2));

        // plataformas de la zona del boss
        for (int i = 0; i < 40; i += 4)
            plataformasMoviles.add(new PlataformaMovilUnMovimiento(world, new Vector2(i + 11.5f, 182), new Vector2(i + 11.5f, 190), new Vector2(i + 11.5f, 185), 2));

        //picos
        picos.add(new Picos(world, new Vector2(6.5f, 0)));
        picos.add(new Picos(world, new Vector2(7.5f, 0)));
        picos.add(new Picos(world, new Vector2(8.5f, 0)));
        picos.add(new Picos(world, new Vector2(9.5f, 0)));

        picos.add(new Picos(world, new Vector2(14.5f, 0)));
        picos.add(new Picos(world, new Vector2(15.5f, 0)));
        picos.add(new Picos(world, new Vector2(16.5f, 0)));
        picos.add(new Picos(world, new Vector2(17.5f, 0)));
        picos.add(new Picos(world, new Vector2(18.5f, 0)));

        picos.add(new Picos(world, new Vector2(26.5f, 0)));
        picos.add(new Picos(world, new Vector2(27.5f, 0)));
        picos.add(new Picos(world, new Vector2(28.5f, 0)));

        picos.add(new Picos(world, new Vector2(31.5f, 0)));
        picos.add(new Picos(world, new Vector2(32.5f, 0)));
        picos.add(new Picos(world, new Vector2(33.5f, 0)));

        picos.add(new Picos(world, new Vector2(36.5f, 0)));
        picos.add(new Picos(world, new Vector2(37.5f, 0)));
        picos.add(new Picos(world, new Vector2(38.5f, 0)));

        picos.add(new Picos(world, new Vector2(41.5f, 0)));
        picos.add(new Picos(world, new Vector2(42.5f, 0)));
        picos.add(new Picos(world, new Vector2(43.5f, 0)));

        picos.add(new Picos(world, new Vector2(46.5f, 0)));
        picos.add(new Picos(world, new Vector2(47.5f, 0)));

        // Single spikes beneath the first route platform's path at y 68.
        picos.add(new Picos(world, new Vector2(21.5f, 69)));
        picos.add(new Picos(world, new Vector2(16.5f, 69)));
        picos.add(new Picos(world, new Vector2(11.5f, 69)));

        picos.add(new Picos(world, new Vector2(16.5f, 86)));
        picos.add(new Picos(world, new Vector2(21.5f, 86)));
        picos.add(new Picos(world, new Vector2(26.5f, 86)));

        picos.add(new Picos(world, new Vector2(30.5f, 88)));
        picos.add(new Picos(world, new Vector2(33.5f, 90)));
        picos.add(new Picos(world, new Vector2(38.5f, 90)));
        picos.add(new Picos(world, new Vector2(43.5f, 90)));

        picos.add(new Picos(world, new Vector2(44.5f, 101)));
        picos.add(new Picos(world, new Vector2(38.5f, 102)));
        picos.add(new Picos(world, new Vector2(34.5f, 101)));
        picos.add(new Picos(world, new Vector2(29.5f, 102)));
        picos.add(new Picos(world, new Vector2(25.5f, 104)));

        // Fills x 12 to 49 at y 180, 38 spikes in all, so the arena floor is lethal and the
        // boss-zone platforms above it are the only footing.
        for (int i = 12; i < 50; i++)
            picos.add(new Picos(world, new Vector2(i, 180)));


        //Items
        items.add(new Aerosol(world, new Vector2(11, 12)));
        items.add(new Aerosol(world, new Vector2(36, 26)));
        items.add(new Aerosol(world, new Vector2(43, 58)));
        items.add(new Aerosol(world, new Vector2(21, 110)));
        items.add(new Aerosol(world, new Vector2(27, 119)));
        items.add(new Aerosol(world, new Vector2(15, 137)));

        //Graffiti
        if (!transicionMuerteVida) {
            graffitis.add(new GraffitiPequenio(world, new Vector2(21, 9)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(12, 26)));
            graffitis.add(new GraffitiGrande(world, new Vector2(45, 41)));
            graffitis.add(new GraffitiMediano(world, new Vector2(48, 75)));
            graffitis.add(new GraffitiMediano(world, new Vector2(1, 72)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(46, 98)));
            graffitis.add(new GraffitiMediano(world, new Vector2(12, 115)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(41, 110)));
            graffitis.add(new GraffitiGrande(world, new Vector2(5, 136)));
            graffitis.add(new GraffitiMediano(world, new Vector2(38, 160)));
        }

        //Enemigos
        enemigos.add(new Cuervo(world, new Vector2(37, 12)));
        enemigos.add(new Cuervo(world, new Vector2(47, 15)));
        enemigos.add(new Muerte(world, new Vector2(12, 26),3));
        enemigos.add(new Mago(world, new Vector2(12, 36)));
        enemigos.add(new BolaFuego(world, new Vector2(31, 39)));
        enemigos.add(new Ghost(world, new Vector2(22, 38),1.5f,3));
        enemigos.add(new Lobo(world, new Vector2(48, 41),2,5));
        enemigos.add(new BolaFuego(world, new Vector2(35, 76)));
        enemigos.add(new Cuervo(world, new Vector2(19, 90)));
        enemigos.add(new Cuervo(world, new Vector2(25, 90)));
        enemigos.add(new EsqueletoArmadura(world, new Vector2(9, 108)));
        enemigos.add(new Mago(world, new Vector2(3.5f, 110)));
        enemigos.add(new Lobo(world, new Vector2(24, 117),3,5));
        enemigos.add(new Bola(world, new Vector2(30f, 115)));
        enemigos.add(new Lobo(world, new Vector2(46, 110),3,5));
        enemigos.add(new BolaFuego(world,new Vector2(15, 123)));
        enemigos.add(new Cuervo(world,new Vector2(25, 130)));
        enemigos.add(new BolaFuego(world,new Vector2(31, 127)));
        enemigos.add(new Lobo(world, new Vector2(30, 134),4,5));
        enemigos.add(new Muerte(world, new Vector2(40, 134),3));
        enemigos.add(new Ghost(world, new Vector2(8, 144),1.5f,3));
        enemigos.add(new Ghost(world, new Vector2(1, 151),1.5f,3));
        enemigos.add(new Mago(world, new Vector2(31, 159 )));
        enemigos.add(new Ghost(world, new Vector2(12, 160),1.5f,3));
        enemigos.add(new Cuervo(world,new Vector2(25, 162)));
        enemigos.add(new EsqueletoArmadura(world, new Vector2(37, 168)));
        enemigos.add(new EsqueletoArmadura(world, new Vector2(28, 168)));
        enemigos.add(new Ghost(world, new Vector2(15, 174),1.5f,3));

    }

    @Override
    protected void llegoBoss() {

        // Example: a hero at (16, 186) before the boss fight sets activaParedes, but one at (15,
        // 190) does not because x must exceed 15; the flag is never cleared here.
        if(hero.cuerpo.getPosition().x > LLEGO_BOSS_X && hero.cuerpo.getPosition().y > LLEGO_BOSS_Y && !comienzaJefe) {
            activaParedes = true;
        }

        if(comienzaJefe && !activaParedes){
            for(int i = 20; i < 49; ++i){
            }
        }
    }

    @Override
    protected void sonidoDisparoBoss() {
        // Uses the same Sound as the enemy-shot loop, so boss shots and enemy shots sound alike.
        fireBallSound.play();
    }

    @Override
    public void dispose() {
        // The base resources are released first, then this level's own sound, which the base class
        // does not reference.
        super.dispose();
        fireBallSound.dispose();
    }

    @Override
    protected void updateEnemigos(float delta) {
        // The base update runs first, so disparosEnemigo already holds this frame's shots when the
        // loop reads it.
        super.updateEnemigos(delta);

        // Plays fireBallSound once for each attack in the list on every call, so a list of three
        // shots triggers three plays in that frame, whatever the Ataque subtype.
        for (Ataque ataque : disparosEnemigo) {
            if (ataque instanceof AtaqueFuego) {
                fireBallSound.play();
            } else {
                fireBallSound.play();
            }
        }


    }
}
