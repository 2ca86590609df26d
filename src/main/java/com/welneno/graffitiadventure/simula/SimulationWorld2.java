/*
 * Builds the second level on top of Simulador, in the same shape as the first. The constructor
 * loads the fire-ball sound and the looping track for this level, sets the hero start, boss start,
 * goal X and two checkpoints, and then calls populate. populate adds the boss, an eleven-piece
 * wall column, spray cans, graffitis and a mix of enemy types. During play, llegoBoss raises
 * activaParedes inside a band near the top right, and updateEnemigos plays the fire sound for the
 * enemy attacks it finds.
 */
package com.welneno.graffitiadventure.simula;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.bosses.BossWorld2;
import com.welneno.graffitiadventure.modelos.enemigos.Bola;
import com.welneno.graffitiadventure.modelos.enemigos.HombreRoca;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.enemigos.Muerte;
import com.welneno.graffitiadventure.modelos.enemigos.Ninja;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiExtraGrande;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiGrande;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiMediano;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiPequenio;
import com.welneno.graffitiadventure.modelos.items.Aerosol;

public class SimulationWorld2 extends Simulador {

    //Parte de definiciones para el nivel.

    //Coordenadas para cuando aparece el jefe

    protected static final float LLEGO_BOSS_X1=92f;
    /**
     * The boss trigger is a band rather than a corner: llegoBoss needs x strictly between 83 and
     * 92 and y strictly above 37.
     */
    protected static final float LLEGO_BOSS_X2=83f;
    protected static final float LLEGO_BOSS_Y=37f;

    //Coordenadas para limites del jefe

    public static final float PLAYFIELD_BOSS_MIN_X_WORLD2 = 47f;
    /**
     * These arena bounds go to the Simulador constructor, and the maximum X also places the wall
     * column in populate.
     */
    public static final float PLAYFIELD_BOSS_MAX_X_WORLD2 = 93f;
    public static final float PLAYFIELD_BOSS_MIN_Y_WORLD2 = 35.0f;
    public static final float PLAYFIELD_BOSS_MAX_Y_WORLD2 = 70f;

    /**
     * The sound is created once per instance and released in dispose, and it is shared by the
     * boss-shot hook and the enemy update.
     */
    protected final Sound fireBallSound;

    public SimulationWorld2() {
        super(PLAYFIELD_BOSS_MIN_X_WORLD2, PLAYFIELD_BOSS_MAX_X_WORLD2, PLAYFIELD_BOSS_MIN_Y_WORLD2, PLAYFIELD_BOSS_MAX_Y_WORLD2);

        // The sound is loaded from internal assets under musica, like the level music below.
        fireBallSound = Gdx.audio.newSound(Gdx.files.internal("musica/ataqueFuego.wav"));

        musicaWorld = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMundo2.ogg", Files.FileType.Internal));
        // Looping lets the level track restart on its own when it ends.
        musicaWorld.setLooping(true);

        //Estadio 2

        this.destinoX = 78f;
        // These values are set before populate runs, because populate reads the boss start
        // position from POSICION_INICIAL_BOSS_X and POSICION_INICIAL_BOSS_Y.
        this.posicionHeroeInicialWorldX = 1f;
        this.posicionHeroeInicialWorldY = 40f;
        this.POSICION_INICIAL_BOSS_X = 68f;
        this.POSICION_INICIAL_BOSS_Y = 38f;
        this.CHECKPOINT1_X = 36f;
        this.CHECKPOINT1_Y = 13f;
        this.CHECKPOINT2_X = 95f;
        this.CHECKPOINT2_Y = 34f;

        populate();

    }

    //Se agregan elementos al mundo.
    @Override
    protected void populate() {
        // The base setup runs first, and the code below only adds to the inherited collections and
        // assigns boss.
        super.populate();

        boss = new BossWorld2(world, new Vector2(POSICION_INICIAL_BOSS_X, POSICION_INICIAL_BOSS_Y));

        //Paredes boss
        for (float i = 37.5f; i <= 47.5; i++) {
            // The loop places eleven wall pieces, at y 37.5, 38.5 and so on up to 47.5 in steps of
            // 1. All of them sit at x = 93 + 2.5 = 95.5, just right of the arena's maximum X.
            paredes.add(new Pared(world, new Vector2(PLAYFIELD_BOSS_MAX_X_WORLD2 + 2.5f, i)));
        }

        //Items
        items.add(new Aerosol(world, new Vector2(6f, 40f)));
        // Eleven spray cans are placed, and they are added on every pass whatever the state of
        // transicionMuerteVida.
        items.add(new Aerosol(world, new Vector2(23f, 40f)));
        items.add(new Aerosol(world, new Vector2(30f, 35f)));
        items.add(new Aerosol(world, new Vector2(2f, 28f)));
        items.add(new Aerosol(world, new Vector2(32f, 28f)));
        items.add(new Aerosol(world, new Vector2(16f, 17f)));
        items.add(new Aerosol(world, new Vector2(25f, 12f)));
        items.add(new Aerosol(world, new Vector2(46f, 8f)));
        items.add(new Aerosol(world, new Vector2(47f, 18f)));
        items.add(new Aerosol(world, new Vector2(73f, 13f)));
        items.add(new Aerosol(world, new Vector2(92f, 29f)));
        //Graffitis
        if(!transicionMuerteVida) {
            // While transicionMuerteVida is true these graffitis are left out, so only walls,
            // items, enemies and the boss are added.
            graffitis.add(new GraffitiPequenio(world, new Vector2(10f, 38f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(30f, 38f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(12f, 33f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(22f, 26f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(6f, 21f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(8f, 15f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(23f, 15f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(32f, 9f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(26f, 6f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(45f, 11f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(49f, 21f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(68f, 21f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(74f, 17f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(91f, 12f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(91f, 17f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(98f, 25f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(95f, 31f)));
        }

        //Enemigos
        enemigos.add(new HombreRoca(world, new Vector2(17f, 38f)));
        // Enemies come in rows that share a y. For example, the three HombreRoca at y 38 are
        // spaced 5 units apart, from x 17 to 27.
        enemigos.add(new HombreRoca(world, new Vector2(22f, 38f)));
        enemigos.add(new HombreRoca(world, new Vector2(27f, 38f)));

        enemigos.add(new Ninja(world, new Vector2(39f, 33f)));
        enemigos.add(new Ninja(world, new Vector2(34f, 33f)));
        enemigos.add(new Ninja(world, new Vector2(25f, 33f)));

        enemigos.add(new Muerte(world, new Vector2(6f, 27f)));
        enemigos.add(new Muerte(world, new Vector2(15f, 27f)));
        enemigos.add(new Muerte(world, new Vector2(20f, 26f)));
        enemigos.add(new Muerte(world, new Vector2(26f, 26f)));

        enemigos.add(new Ninja(world, new Vector2(16f, 21f)));
        enemigos.add(new Ninja(world, new Vector2(23f, 21f)));
        enemigos.add(new Ninja(world, new Vector2(30f, 21f)));

        enemigos.add(new HombreRoca(world, new Vector2(15f, 15f)));
        enemigos.add(new Bola(world, new Vector2(19f, 15f)));
        enemigos.add(new Mago(world, new Vector2(23f, 15f)));
        enemigos.add(new Bola(world, new Vector2(26f, 15f)));
        enemigos.add(new Mago(world, new Vector2(30f, 15f)));
        enemigos.add(new Bola(world, new Vector2(33f, 9f)));

        enemigos.add(new Muerte(world, new Vector2(25f, 6f)));
        enemigos.add(new Muerte(world, new Vector2(45f, 6f)));

        enemigos.add(new Mago(world, new Vector2(46f, 11f)));
        enemigos.add(new Bola(world, new Vector2(46f, 15f)));

        enemigos.add(new Bola(world, new Vector2(50f, 21f)));
        enemigos.add(new Mago(world, new Vector2(58f, 21f)));
        enemigos.add(new Ninja(world, new Vector2(66f, 21f)));
        enemigos.add(new HombreRoca(world, new Vector2(75f, 21f)));

        enemigos.add(new Muerte(world, new Vector2(73f, 17f)));

        enemigos.add(new HombreRoca(world, new Vector2(83f, 12f)));
        enemigos.add(new Ninja(world, new Vector2(93f, 12f)));
        enemigos.add(new HombreRoca(world, new Vector2(95f, 17f)));

        enemigos.add(new Bola(world, new Vector2(99f, 25f)));
        enemigos.add(new Mago(world, new Vector2(99f, 29f)));

    }

    //Aquí está lo que hace avisar que uno llegó al boss
    @Override
    protected void llegoBoss(){
        // For example, a hero at (85, 40) sets activaParedes, but one at (92, 40) or (85, 37) does
        // not, because all three bounds are strict. Once comienzaJefe is true this check does
        // nothing, and nothing here clears the flag.
        if (hero.cuerpo.getPosition().x < LLEGO_BOSS_X1 && hero.cuerpo.getPosition().x > LLEGO_BOSS_X2 && hero.cuerpo.getPosition().y > LLEGO_BOSS_Y && !comienzaJefe) {
            activaParedes=true;
        }
    }

    @Override
    protected void sonidoDisparoBoss(){fireBallSound.play();}

    @Override
    public void dispose() {
        super.dispose();
        // The sound is freed after the base cleanup, and it cannot be played after this.
        fireBallSound.dispose();
    }

    @Override
    protected void updateEnemigos(float delta) {
       super.updateEnemigos(delta);
        // Both branches play the same sound, so every attack in disparosEnemigo, whether fire or
        // not, plays fireBallSound once per call.
        for(Ataque ataque : disparosEnemigo){
            if(ataque instanceof AtaqueFuego){
                fireBallSound.play();
            }else{
                fireBallSound.play();
            }
        }
    }


}
