/*
 * Builds the first level on top of Simulador. The constructor loads a fire-ball sound and looping
 * level music, then sets the hero start, boss start, goal X and two checkpoints, and only then
 * calls populate. populate places the boss, a short wall column, spray cans, graffitis and enemies
 * into the world. During play, llegoBoss raises activaParedes once the hero reaches the boss
 * corner, and the fire sound is played both for boss shots and for enemy fire attacks.
 */
package com.welneno.graffitiadventure.simula;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.bosses.BossWorld1;
import com.welneno.graffitiadventure.modelos.enemigos.Duende;
import com.welneno.graffitiadventure.modelos.enemigos.Esqueleto;
import com.welneno.graffitiadventure.modelos.enemigos.Mago;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiExtraGrande;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiGrande;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiMediano;
import com.welneno.graffitiadventure.modelos.graffiti.GraffitiPequenio;
import com.welneno.graffitiadventure.modelos.items.Aerosol;

public class SimulationWorld1 extends Simulador {

    //Parte de definiciones para el nivel.

    protected static final float LLEGO_BOSS_X=80f;
    /**
     * Together with LLEGO_BOSS_X, this marks the corner that starts the boss fight: llegoBoss
     * triggers only when the hero is right of x 80 and below y 6, and both tests are strict.
     */
    protected static final float LLEGO_BOSS_Y=6f;

    /**
     * These boss-arena bounds go to the Simulador constructor, and the maximum X also positions
     * the wall column in populate.
     */
    public static final float PLAYFIELD_BOSS_MIN_X_WORLD1 = 60f;
    public static final float PLAYFIELD_BOSS_MAX_X_WORLD1 = 99f;
    public static final float PLAYFIELD_BOSS_MIN_Y_WORLD1 = 0f;
    public static final float PLAYFIELD_BOSS_MAX_Y_WORLD1 = 40f;

    /**
     * The sound is created once per instance in the constructor and freed in dispose, and both the
     * boss-shot hook and the enemy update use it.
     */
    protected final Sound fireBallSound;

    public SimulationWorld1() {
        super(PLAYFIELD_BOSS_MIN_X_WORLD1, PLAYFIELD_BOSS_MAX_X_WORLD1, PLAYFIELD_BOSS_MIN_Y_WORLD1, PLAYFIELD_BOSS_MAX_Y_WORLD1);

        // The sound is loaded as an internal asset, so the file has to ship in the game's assets
        // under musica.
        fireBallSound = Gdx.audio.newSound(Gdx.files.internal("musica/ataqueFuego.wav"));

        musicaWorld = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMundo1.ogg", Files.FileType.Internal));
        musicaWorld.setLooping(true);

        //Estadio 1

        this.destinoX = 85f;
        // These layout values are set after the base constructor and before populate, because
        // populate reads POSICION_INICIAL_BOSS_X and POSICION_INICIAL_BOSS_Y to place the boss.
        this.posicionHeroeInicialWorldX = 3f;
        this.posicionHeroeInicialWorldY = 5f;
        this.POSICION_INICIAL_BOSS_X = 75f;
        this.POSICION_INICIAL_BOSS_Y = 5f;
        this.CHECKPOINT1_X = 57f;
        this.CHECKPOINT1_Y = 11f;
        this.CHECKPOINT2_X = 99f;
        this.CHECKPOINT2_Y = 14f;


        populate();

    }

    //Donde se agregan elementos al mundo. Paredes, items, etc.
    @Override
    protected void populate() {
        // The base setup runs first, and everything below adds to the inherited paredes, items,
        // graffitis and enemigos collections and assigns boss.
        super.populate();

        boss = new BossWorld1(world, new Vector2(POSICION_INICIAL_BOSS_X, POSICION_INICIAL_BOSS_Y));

        //Jefe
        for (float i = 10.5f; i <= 12.5; i++) {
            // The loop gives three wall pieces, at y 10.5, 11.5 and 12.5, because i steps by 1
            // while it stays at or under 12.5. All three sit at x = 99 - 3.5 = 95.5.
            paredes.add(new Pared(world, new Vector2(PLAYFIELD_BOSS_MAX_X_WORLD1 - 3.5f, i)));
        }

        //Items
        items.add(new Aerosol(world, new Vector2(10f, 6.0f)));
        // Nine spray cans go at fixed coordinates, and unlike the graffitis they are added on
        // every pass.
        items.add(new Aerosol(world, new Vector2(16f, 9.0f)));
        items.add(new Aerosol(world, new Vector2(12f, 24.0f)));
        items.add(new Aerosol(world, new Vector2(29f, 23.0f)));
        items.add(new Aerosol(world, new Vector2(42f, 10.0f)));
        items.add(new Aerosol(world, new Vector2(48f, 18.0f)));
        items.add(new Aerosol(world, new Vector2(85f, 30.0f)));
        items.add(new Aerosol(world, new Vector2(98f, 31.0f)));
        items.add(new Aerosol(world, new Vector2(80f, 18.0f)));


        //Graffitis
        if(!transicionMuerteVida) {
            // Graffitis are skipped while transicionMuerteVida is true, so a pass in that state
            // adds walls, items, enemies and the boss but no graffiti.
            graffitis.add(new GraffitiPequenio(world, new Vector2(3f, 16.0f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(16f, 14.0f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(20f, 23f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(36f, 22.0f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(37f, 16.0f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(42f, 7.0f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(52f, 23.0f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(67f, 27.0f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(96f, 25.0f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(71f, 22.0f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(73f, 15.0f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(87f, 15.0f)));
        }
        //Enemigos
        enemigos.add(new Esqueleto(world, new Vector2(13.0f, 4f)));
        // Enemies are grouped by area, mostly by shared y. For example, the Duende row at y 7 is
        // spaced 3 units apart from x 39 to 51.
        enemigos.add(new Mago(world, new Vector2(18.0f, 8f)));
        enemigos.add(new Duende(world, new Vector2(25.0f, 10f)));

        enemigos.add(new Esqueleto(world, new Vector2(17.0f, 14f)));
        enemigos.add(new Duende(world, new Vector2(8.0f, 16f)));

        enemigos.add(new Mago(world, new Vector2(9.0f, 20f)));
        enemigos.add(new Duende(world, new Vector2(16.0f, 21f)));

        enemigos.add(new Esqueleto(world, new Vector2(25.0f, 23f)));
        enemigos.add(new Mago(world, new Vector2(26.0f, 25f)));
        enemigos.add(new Duende(world, new Vector2(35.0f, 27f)));

        enemigos.add(new Duende(world, new Vector2(38.0f, 22f)));
        enemigos.add(new Mago(world, new Vector2(27.0f, 20f)));
        enemigos.add(new Mago(world, new Vector2(27.0f, 13f)));

        enemigos.add(new Duende(world, new Vector2(39.0f, 7f)));
        enemigos.add(new Duende(world, new Vector2(42.0f, 7f)));
        enemigos.add(new Duende(world, new Vector2(45.0f, 7f)));
        enemigos.add(new Duende(world, new Vector2(48.0f, 7f)));
        enemigos.add(new Duende(world, new Vector2(51.0f, 7f)));
        enemigos.add(new Mago(world, new Vector2(50.0f, 14f)));

        enemigos.add(new Mago(world, new Vector2(57.0f, 22f)));
        enemigos.add(new Esqueleto(world, new Vector2(57.f, 26f)));
        enemigos.add(new Duende(world, new Vector2(66.0f, 27f)));
        enemigos.add(new Duende(world, new Vector2(69.0f, 27f)));
        enemigos.add(new Duende(world, new Vector2(72.0f, 27f)));

        enemigos.add(new Duende(world, new Vector2(81.0f, 29f)));
        enemigos.add(new Duende(world, new Vector2(84.0f, 29f)));
        enemigos.add(new Duende(world, new Vector2(87.0f, 29f)));

        enemigos.add(new Esqueleto(world, new Vector2(96.0f, 30f)));
        enemigos.add(new Esqueleto(world, new Vector2(98.0f, 25f)));

        enemigos.add(new Duende(world, new Vector2(73.0f, 22f)));
        enemigos.add(new Duende(world, new Vector2(76.0f, 22f)));
        enemigos.add(new Duende(world, new Vector2(79.0f, 22f)));
        enemigos.add(new Duende(world, new Vector2(82.0f, 22f)));

        enemigos.add(new Mago(world, new Vector2(60.0f, 19f)));

        enemigos.add(new Duende(world, new Vector2(72.0f, 15f)));
        enemigos.add(new Duende(world, new Vector2(75.0f, 15f)));
        enemigos.add(new Duende(world, new Vector2(78.0f, 15f)));
        enemigos.add(new Duende(world, new Vector2(81.0f, 15f)));
        enemigos.add(new Duende(world, new Vector2(84.0f, 15f)));
        enemigos.add(new Duende(world, new Vector2(87.0f, 15f)));
        enemigos.add(new Duende(world, new Vector2(90.0f, 15f)));
        enemigos.add(new Duende(world, new Vector2(93.0f, 15f)));
    }

    @Override
    protected void llegoBoss(){
        //Chequea si el héroe llegó a la posición del jefe.
        //Si llegó, activa las paredes.
        if (hero.cuerpo.getPosition().x> LLEGO_BOSS_X && hero.cuerpo.getPosition().y<LLEGO_BOSS_Y && !comienzaJefe) {
           // This only sets activaParedes, nothing here clears it, and the comienzaJefe test stops
           // it once the fight has begun. For example, a hero at (81, 5) triggers it, but one at
           // (81, 6) or (80, 5) does not.
           activaParedes=true;
        }
    }

    @Override
    protected void sonidoDisparoBoss(){fireBallSound.play();}

    @Override
    public void dispose() {
        super.dispose();
        // The sound belongs to this class, so it is freed here after the base cleanup, and it
        // cannot be played afterwards.
        fireBallSound.dispose();
    }

    @Override
    protected void updateEnemigos(float delta) {
        super.updateEnemigos(delta);
        // After the base update, the fire sound plays once for each AtaqueFuego held in
        // disparosEnemigo on every call. Two fire attacks in the list mean two plays in that call.
        for(Ataque ataque : disparosEnemigo){
            if(ataque instanceof AtaqueFuego){
                fireBallSound.play();
            }
        }
    }

}
