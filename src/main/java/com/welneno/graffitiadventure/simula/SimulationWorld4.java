/*
 * Sets up the fourth level on top of Simulador. The constructor gives the base class a narrower
 * boss arena, loads the fire sound and this level's looping music, and sets the hero, boss and
 * checkpoint positions before calling populate. populate adds BossWorld4, a taller wall column,
 * nine aerosols, ten graffiti and an enemy roster that includes Dragon and Esqueleto types. The
 * boss trigger, shot sounds and disposal follow the same pattern as the previous level, with
 * different coordinates.
 */
package com.welneno.graffitiadventure.simula;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.bosses.BossWorld4;
import com.welneno.graffitiadventure.modelos.enemigos.Bola;
import com.welneno.graffitiadventure.modelos.enemigos.Dragon;
import com.welneno.graffitiadventure.modelos.enemigos.Esqueleto;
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

public class SimulationWorld4 extends Simulador {

    /**
     * This is the only Sound this class owns; every shot sound in the class plays through it.
     * dispose frees it.
     */
    protected final Sound fireBallSound;


    /**
     * The boss zone starts for a hero with x > 97 and y < 12. The trigger x of 97 equals
     * PLAYFIELD_BOSS_MIN_X_WORLD4, so the trigger starts where the arena's left bound lies.
     */
    protected static final float LLEGO_BOSS_X = 97;
    protected static final float LLEGO_BOSS_Y = 12;

    /**
     * These are passed as min X, max X, min Y, max Y to the base constructor. The arena spans x 97
     * to 119 and y 1 to 40.
     */
    public static final float PLAYFIELD_BOSS_MIN_Y_WORLD4 = 1;
    public static final float PLAYFIELD_BOSS_MAX_Y_WORLD4 = 40;
    public static final float PLAYFIELD_BOSS_MIN_X_WORLD4 = 97;
    public static final float PLAYFIELD_BOSS_MAX_X_WORLD4 = 119;

    public SimulationWorld4() {

        super(PLAYFIELD_BOSS_MIN_X_WORLD4, PLAYFIELD_BOSS_MAX_X_WORLD4, PLAYFIELD_BOSS_MIN_Y_WORLD4, PLAYFIELD_BOSS_MAX_Y_WORLD4);

        // The Sound is loaded from internal assets and holds native resources until dispose runs.
        fireBallSound = Gdx.audio.newSound(Gdx.files.internal("musica/ataqueFuego.wav"));

        musicaWorld = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMundo4.ogg", Files.FileType.Internal));
        musicaWorld.setLooping(true);

        // destinoX is set to 105 here, compared with 100 in the previous level.
        destinoX = 105;

        posicionHeroeInicialWorldX = 1;
        posicionHeroeInicialWorldY = 6;

        // populate uses these two fields to place BossWorld4 at (113, 1), near the bottom of the
        // arena.
        POSICION_INICIAL_BOSS_X = 113;
        POSICION_INICIAL_BOSS_Y = 1;

        CHECKPOINT1_X = 48;
        CHECKPOINT1_Y = 33;
        CHECKPOINT2_X = 92;
        CHECKPOINT2_Y = 18;

        // This call must come after the boss position is assigned, because populate reads it.
        // Moving the call higher would place the boss from the fields' earlier values.
        populate();
    }

    @Override
    protected void populate() {
        // The base class prepares its state first, and the lines below append to its collections.
        super.populate();

        boss = new BossWorld4(world, new Vector2(POSICION_INICIAL_BOSS_X, POSICION_INICIAL_BOSS_Y));

        // The counter runs 17.5, 18.5, and so on up to 26.5 inclusive. That gives ten walls
        // stacked at x 95.5, covering y 17.5 to 26.5.
        for (float i = 17.5f; i <= 26.5; i++) {
            paredes.add(new Pared(world, new Vector2(95.5f, i)));
        }

        // Colocar items
        items.add(new Aerosol(world, new Vector2(22f, 11f)));
        items.add(new Aerosol(world, new Vector2(9f, 16f)));
        items.add(new Aerosol(world, new Vector2(17f, 22f)));
        items.add(new Aerosol(world, new Vector2(27f, 15f)));
        items.add(new Aerosol(world, new Vector2(42f, 11f)));
        items.add(new Aerosol(world, new Vector2(57f, 23f)));
        items.add(new Aerosol(world, new Vector2(58f, 30f)));
        items.add(new Aerosol(world, new Vector2(46f, 36f)));
        items.add(new Aerosol(world, new Vector2(77f, 35f)));


        // These graffiti are skipped when transicionMuerteVida is true, while items and enemies
        // are still recreated.
        if (!transicionMuerteVida) {
            graffitis.add(new GraffitiMediano(world, new Vector2(17f, 10f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(2f, 16f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(30f, 14f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(38f, 4f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(52f, 13f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(58f, 18f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(43f, 22f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(77f, 4f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(79f, 8f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(91f, 7f)));
        }

        // Enemigos del Mundo 4
        enemigos.add(new Ghost(world, new Vector2(8,6)));
        enemigos.add(new Dragon(world, new Vector2(9,7)));
        enemigos.add(new Dragon(world, new Vector2(17,7)));
        enemigos.add(new HombreRoca(world, new Vector2(11,4)));
        enemigos.add(new Esqueleto(world, new Vector2(22,5)));
        enemigos.add(new Bola(world, new Vector2(22,8)));
        enemigos.add(new HombreRoca(world, new Vector2(12,12)));
        enemigos.add(new Mago(world, new Vector2(17,10)));
        enemigos.add(new HombreRoca(world, new Vector2(7,14)));
        enemigos.add(new Mago(world, new Vector2(1,16)));
        enemigos.add(new Ghost(world, new Vector2(8,18)));
        enemigos.add(new Ghost(world, new Vector2(10,18)));
        enemigos.add(new HombreRoca(world, new Vector2(14,20)));
        enemigos.add(new Dragon(world, new Vector2(4,22)));
        enemigos.add(new Dragon(world, new Vector2(14,22)));
        enemigos.add(new Muerte(world, new Vector2(22,18)));
        enemigos.add(new Muerte(world, new Vector2(22,18)));
        enemigos.add(new Ghost(world, new Vector2(31,20)));
        enemigos.add(new Ghost(world, new Vector2(35,20)));
        enemigos.add(new Skull(world, new Vector2(30,14)));
        enemigos.add(new Ninja(world, new Vector2(34,14)));
        enemigos.add(new Monstruo(world, new Vector2(32,15)));
        enemigos.add(new Dragon(world, new Vector2(30,11)));
        enemigos.add(new Mago(world, new Vector2(38,10)));
        enemigos.add(new Esqueleto(world, new Vector2(32,9)));
        enemigos.add(new Muerte(world, new Vector2(36,4)));
        enemigos.add(new Monstruo(world, new Vector2(38,4)));
        enemigos.add(new Muerte(world, new Vector2(41,4)));
        enemigos.add(new HombreRoca(world, new Vector2(39,4)));
        enemigos.add(new Bola(world, new Vector2(42,10)));
        enemigos.add(new Dragon(world, new Vector2(47,16)));
        enemigos.add(new Dragon(world, new Vector2(57,16)));
        enemigos.add(new HombreRoca(world, new Vector2(52,13)));
        enemigos.add(new HombreRoca(world, new Vector2(54,13)));
        enemigos.add(new HombreRoca(world, new Vector2(56,13)));
        enemigos.add(new HombreRoca(world, new Vector2(60,13)));
        enemigos.add(new Mago(world, new Vector2(61,13)));
        enemigos.add(new Ghost(world, new Vector2(43,18)));
        enemigos.add(new Ghost(world, new Vector2(45,18)));
        enemigos.add(new Dragon(world, new Vector2(52,23)));
        enemigos.add(new Bola(world, new Vector2(53,20)));
        enemigos.add(new HombreRoca(world, new Vector2(42,22)));
        enemigos.add(new Skull(world, new Vector2(52,25)));
        enemigos.add(new Dragon(world, new Vector2(55,36)));
        enemigos.add(new Dragon(world, new Vector2(60,36)));
        enemigos.add(new Bola(world, new Vector2(60,33)));
        enemigos.add(new Muerte(world, new Vector2(63,33)));
        enemigos.add(new Esqueleto(world, new Vector2(70,33)));
        enemigos.add(new Muerte(world, new Vector2(78,29)));
        enemigos.add(new HombreRoca(world, new Vector2(82,29)));
        enemigos.add(new Bola(world, new Vector2(70,22)));
        enemigos.add(new Bola(world, new Vector2(78,18)));
        enemigos.add(new Skull(world, new Vector2(69,15)));
        enemigos.add(new Muerte(world, new Vector2(80,15)));
        enemigos.add(new HombreRoca(world, new Vector2(66,8)));
        enemigos.add(new HombreRoca(world, new Vector2(70,4)));
        enemigos.add(new Muerte(world, new Vector2(75,4)));
        enemigos.add(new Dragon(world, new Vector2(82,10)));
        enemigos.add(new HombreRoca(world, new Vector2(88,7)));
        enemigos.add(new Dragon(world, new Vector2(88,10)));
        enemigos.add(new HombreRoca(world, new Vector2(93,7)));
        enemigos.add(new Skull(world, new Vector2(90,7)));
        enemigos.add(new Mago(world, new Vector2(79,8)));
        enemigos.add(new Bola(world, new Vector2(86,15)));


    }

    @Override
    protected void llegoBoss() {
        // The flag is set only when x > 97, y < 12 and comienzaJefe is false. For example, (98, 5)
        // sets activaParedes, while (98, 12) or x exactly 97 does not. This method never resets
        // the flag.
        if (hero.cuerpo.getPosition().x > LLEGO_BOSS_X && hero.cuerpo.getPosition().y < LLEGO_BOSS_Y && !comienzaJefe) {
            activaParedes = true;
        }
    }

    @Override
    protected void sonidoDisparoBoss() {
        // The boss fire sound uses the same Sound as the enemy shots.
        fireBallSound.play();
    }

    @Override
    public void dispose() {
        // The base resources are freed before this class's own fire sound.
        super.dispose();

        fireBallSound.dispose();
    }

    @Override
    protected void updateEnemigos(float tiempoPasado){
        // After the base update, the fire sound plays once per entry in disparosEnemigo on every
        // call. AtaqueFuego and other shots both reach the same play call.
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
