/*
 * Sets up the third level on top of Simulador and fills it with content. The constructor passes
 * the boss-arena bounds to the base class and loads a fire sound and looping music. It then sets
 * the hero start, boss start, two checkpoints and destinoX, and calls populate last. populate adds
 * BossWorld3, a column of walls, aerosol items, graffiti and the enemy roster to the collections
 * the base class owns. The overridden hooks set activaParedes when the hero enters the boss zone,
 * play the shared fire sound for boss and enemy shots, and release that sound in dispose.
 */
package com.welneno.graffitiadventure.simula;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.bosses.BossWorld3;
import com.welneno.graffitiadventure.modelos.enemigos.Bola;
import com.welneno.graffitiadventure.modelos.enemigos.Ghost;
import com.welneno.graffitiadventure.modelos.enemigos.HombreRoca;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.enemigos.Monstruo;
import com.welneno.graffitiadventure.modelos.enemigos.Muerte;
import com.welneno.graffitiadventure.modelos.enemigos.Ninja;
import com.welneno.graffitiadventure.modelos.enemigos.Skull;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiExtraGrande;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiGrande;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiMediano;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiPequenio;
import com.welneno.graffitiadventure.modelos.items.Aerosol;

public class SimulationWorld3 extends Simulador {

    /**
     * One Sound instance serves both sonidoDisparoBoss and updateEnemigos. It is created in the
     * constructor and freed in dispose, so nothing should play it after dispose has run.
     */
    protected final Sound fireBallSound;


    /**
     * Trigger point read by llegoBoss. Both comparisons are strict, so the hero must be right of x
     * 100 and below y 19; a hero exactly at x 100 does not trigger it.
     */
    protected static final float LLEGO_BOSS_X = 100;
    protected static final float LLEGO_BOSS_Y = 19;

    /**
     * These are handed to the Simulador constructor in the order min X, max X, min Y, max Y. That
     * order differs from the order they are declared in here. Together they describe an arena from
     * x 83 to 119 and y 1 to 40.
     */
    public static final float PLAYFIELD_BOSS_MIN_Y_WORLD3 = 1;
    public static final float PLAYFIELD_BOSS_MAX_Y_WORLD3 = 40;
    public static final float PLAYFIELD_BOSS_MIN_X_WORLD3 = 83;
    public static final float PLAYFIELD_BOSS_MAX_X_WORLD3 = 119;

    public SimulationWorld3() {

        super(PLAYFIELD_BOSS_MIN_X_WORLD3, PLAYFIELD_BOSS_MAX_X_WORLD3, PLAYFIELD_BOSS_MIN_Y_WORLD3, PLAYFIELD_BOSS_MAX_Y_WORLD3);

        // The file is loaded from the internal assets. A libGDX Sound holds native resources until
        // disposed, which is why dispose frees it.
        fireBallSound = Gdx.audio.newSound(Gdx.files.internal("musica/ataqueFuego.wav"));

        // The music is stored in the inherited musicaWorld field. Looping keeps the track
        // repeating instead of stopping at its end.
        musicaWorld = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMundo3.ogg", Files.FileType.Internal));
        musicaWorld.setLooping(true);

        destinoX = 100;

        posicionHeroeInicialWorldX = 1;
        posicionHeroeInicialWorldY = 4;

        // populate reads these two fields to create BossWorld3 at (95, 13).
        POSICION_INICIAL_BOSS_X = 95;
        POSICION_INICIAL_BOSS_Y = 13;

        CHECKPOINT1_X = 75;
        CHECKPOINT1_Y = 4;
        CHECKPOINT2_X = 114;
        CHECKPOINT2_Y = 22;

        // This call must stay after all the assignments above, because populate reads the boss
        // position. Called earlier, it would build the boss from whatever values those fields held
        // before.
        populate();
    }

    @Override
    protected void populate() {
        // The base setup runs first, and this method then appends level content to the inherited
        // boss, paredes, items, graffitis and enemigos fields.
        super.populate();

        boss = new BossWorld3(world, new Vector2(POSICION_INICIAL_BOSS_X, POSICION_INICIAL_BOSS_Y));

        // The float counter starts at 18.5 and steps by one while it is at most 22.5. That gives
        // walls at y 18.5, 19.5, 20.5, 21.5 and 22.5, so five blocks are stacked at x 111.5.
        for (float i = 18.5f; i <= 22.5; i++) {
            paredes.add(new Pared(world, new Vector2(111.5f, i)));
        }

        // Colocar items
        items.add(new Aerosol(world, new Vector2(23f, 9f)));
        items.add(new Aerosol(world, new Vector2(23f, 13f)));
        items.add(new Aerosol(world, new Vector2(1f, 20f)));
        items.add(new Aerosol(world, new Vector2(13f, 23f)));

        items.add(new Aerosol(world, new Vector2(41f, 30f)));
        items.add(new Aerosol(world, new Vector2(49f, 13f)));

        items.add(new Aerosol(world, new Vector2(30.5f, 3f)));

        items.add(new Aerosol(world, new Vector2(75f, 8f)));
        items.add(new Aerosol(world, new Vector2(56f, 25f)));
        items.add(new Aerosol(world, new Vector2(99f, 27f)));

        // Graffiti are added only while transicionMuerteVida is false. The aerosols above and the
        // enemies below are added on every call regardless of that flag.
        if (!transicionMuerteVida) {
            graffitis.add(new GraffitiGrande(world, new Vector2(14f, 7f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(22f, 13f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(8f, 18f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(19f, 27f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(47f, 25f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(31f, 22)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(30.5f, 7f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(41f, 2)));
            graffitis.add(new GraffitiMediano(world, new Vector2(57f, 2f)));

            graffitis.add(new GraffitiGrande(world, new Vector2(66f, 14f)));
            graffitis.add((new GraffitiPequenio(world, new Vector2(62f, 23f))));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(86f, 25)));

            graffitis.add(new GraffitiMediano(world, new Vector2(102f, 30f)));
        }

        // Enemigos del Mundo 3
        enemigos.add(new Monstruo(world, new Vector2(13, 3)));
        enemigos.add(new HombreRoca(world, new Vector2(17, 3)));
        enemigos.add(new Skull(world, new Vector2(21, 3)));
        enemigos.add(new Bola(world, new Vector2(24, 5)));
        enemigos.add(new Ninja(world, new Vector2(19, 7)));
        enemigos.add(new Ghost(world, new Vector2(14, 8)));
        enemigos.add(new Mago(world, new Vector2(1, 9)));
        enemigos.add(new Muerte(world, new Vector2(12, 11)));
        enemigos.add(new Muerte(world, new Vector2(22, 13)));
        enemigos.add(new HombreRoca(world, new Vector2(13, 16)));
        enemigos.add(new HombreRoca(world, new Vector2(5, 18)));
        enemigos.add(new HombreRoca(world, new Vector2(10, 18)));
        enemigos.add(new Ghost(world, new Vector2(2, 20)));
        enemigos.add(new Bola(world, new Vector2(10, 21)));
        enemigos.add(new Bola(world, new Vector2(1, 24)));
        enemigos.add(new Muerte(world, new Vector2(8, 26)));
        enemigos.add(new Ghost(world, new Vector2(27.0f, 31.0f)));
        enemigos.add(new Monstruo(world, new Vector2(33.0f, 27.0f)));
        enemigos.add(new Skull(world, new Vector2(22.0f, 27.0f)));
        enemigos.add(new Mago(world, new Vector2(27.0f, 29.0f)));
        enemigos.add(new Monstruo(world, new Vector2(40.0f, 28.0f)));
        enemigos.add(new Ninja(world, new Vector2(38.0f, 27.0f)));
        enemigos.add(new Bola(world, new Vector2(48, 25)));
        enemigos.add(new Bola(world, new Vector2(45, 25)));
        enemigos.add(new HombreRoca(world, new Vector2(42, 24)));
        enemigos.add(new Muerte(world, new Vector2(35, 21)));
        enemigos.add(new Monstruo(world, new Vector2(38, 22)));
        enemigos.add(new Muerte(world, new Vector2(42, 21)));
        enemigos.add(new Ghost(world, new Vector2(49, 19)));
        enemigos.add(new Monstruo(world, new Vector2(38, 18)));
        enemigos.add(new Muerte(world, new Vector2(35, 17)));
        enemigos.add(new Muerte(world, new Vector2(42, 17)));
        enemigos.add(new Ninja(world, new Vector2(37, 13)));
        enemigos.add(new Monstruo(world, new Vector2(39, 15)));
        enemigos.add(new Ninja(world, new Vector2(42, 13)));
        enemigos.add(new Bola(world, new Vector2(46, 11)));
        enemigos.add(new HombreRoca(world, new Vector2(41, 8)));
        enemigos.add(new HombreRoca(world, new Vector2(46, 8)));
        enemigos.add(new Ghost(world, new Vector2(30, 15)));
        enemigos.add(new Ghost(world, new Vector2(49, 8)));
        enemigos.add(new Muerte(world, new Vector2(40, 2)));
        enemigos.add(new Monstruo(world, new Vector2(43, 2)));
        enemigos.add(new Muerte(world, new Vector2(46, 2)));
        enemigos.add(new Monstruo(world, new Vector2(49, 2)));
        enemigos.add(new Muerte(world, new Vector2(52, 2)));
        enemigos.add(new Monstruo(world, new Vector2(55, 2)));
        enemigos.add(new Muerte(world, new Vector2(58, 2)));
        enemigos.add(new Monstruo(world, new Vector2(61, 2)));
        enemigos.add(new Muerte(world, new Vector2(64, 2)));
        enemigos.add(new Monstruo(world, new Vector2(67, 2)));
        enemigos.add(new Muerte(world, new Vector2(70, 2)));
        enemigos.add(new Bola(world, new Vector2(70, 6)));
        enemigos.add(new Mago(world, new Vector2(76, 4)));
        enemigos.add(new HombreRoca(world, new Vector2(61, 8)));
        enemigos.add(new HombreRoca(world, new Vector2(62, 11)));
        enemigos.add(new HombreRoca(world, new Vector2(69, 14)));
        enemigos.add(new HombreRoca(world, new Vector2(76, 17)));
        enemigos.add(new Muerte(world, new Vector2(59, 19)));
        enemigos.add(new Ghost(world, new Vector2(56, 19)));
        enemigos.add(new Ghost(world, new Vector2(60, 23)));
        enemigos.add(new HombreRoca(world, new Vector2(70, 25)));
        enemigos.add(new HombreRoca(world, new Vector2(76, 27)));
        enemigos.add(new Bola(world, new Vector2(79, 29)));
        enemigos.add(new HombreRoca(world, new Vector2(98, 27)));
        enemigos.add(new Mago(world, new Vector2(102, 30)));
        enemigos.add(new Ghost(world, new Vector2(84, 26)));
        enemigos.add(new Ghost(world, new Vector2(88, 26)));
        enemigos.add(new Muerte(world, new Vector2(108, 27)));

    }

    @Override
    protected void llegoBoss() {
        // The flag is set only when x > 100, y < 19 and comienzaJefe is still false. For example,
        // a hero at (101, 10) sets activaParedes, while one at (101, 19) does not. This method
        // only sets the flag and never clears it.
        if (hero.cuerpo.getPosition().x > LLEGO_BOSS_X && hero.cuerpo.getPosition().y < LLEGO_BOSS_Y && !comienzaJefe) {
            activaParedes = true;
        }
    }

    @Override
    protected void sonidoDisparoBoss() {
        // Boss shots reuse the same fire sound as enemy shots.
        fireBallSound.play();
    }

    @Override
    public void dispose() {
        // The base resources are released first, and then the sound this class loaded in its
        // constructor.
        super.dispose();

        fireBallSound.dispose();
    }

    @Override
    protected void updateEnemigos(float tiempoPasado){
        // After the base enemy update, the loop walks disparosEnemigo and plays the fire sound
        // once for each shot in the list on every call. Both branches play the same sound, so the
        // Ataque subtype does not change what is heard.
        super.updateEnemigos(tiempoPasado);
        // Disparos enemigos
        for(Ataque disparo : disparosEnemigo){
            if(disparo instanceof AtaqueFuego)
            {
                fireBallSound.play();
           } else {
                fireBallSound.play();
            }
        }
    }

}
