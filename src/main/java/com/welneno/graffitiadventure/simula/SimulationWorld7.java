/*
 * Builds and runs the seventh world's level. The constructor passes the boss-arena bounds to
 * Simulador, loads a looping music track and a fire-shot sound, sets the hero's start, the boss's
 * start, the checkpoints and destinoX, and then calls populate. populate places the boss, walls,
 * spikes, aerosol items, graffitis and enemies in the physics world. llegoBoss watches the hero's
 * position to set activaParedes and, once the fight has begun, adds a row of floor spikes.
 * picosJefe is the only state this class adds, and populate resets it so each new attempt can add
 * those spikes again.
 */
package com.welneno.graffitiadventure.simula;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.bosses.BossWorld7;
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

public class SimulationWorld7 extends Simulador {
    /**
     * Boss arena bounds handed to the superclass constructor: x from 70 to 99 and y from 0 to 40,
     * so the arena is 29 by 40 units.
     */
    public static final float PLAYFIELD_BOSS_MIN_X_WORLD7 = 70f;
    public static final float PLAYFIELD_BOSS_MAX_X_WORLD7 = 99f;
    public static final float PLAYFIELD_BOSS_MIN_Y_WORLD7 = 0f;
    public static final float PLAYFIELD_BOSS_MAX_Y_WORLD7 = 40f;

    /**
     * Trigger corner for the boss area: the hero must be right of x 65 and below y 6 at the same
     * time. Checkpoint 2 at (63, 9) fails both tests, so respawning there does not trip it by
     * itself.
     */
    protected static final float LLEGO_BOSS_X = 65f;
    protected static final float LLEGO_BOSS_Y = 6f;

    /**
     * One Sound instance serves both the boss's shots and the enemies' shots, and dispose releases
     * it.
     */
    protected final Sound fireBallSound;
    /**
     * Set once the boss-fight floor spikes exist, so llegoBoss adds them only once per populate.
     */
    private boolean picosJefe;

    public SimulationWorld7() {
        super(PLAYFIELD_BOSS_MIN_X_WORLD7, PLAYFIELD_BOSS_MAX_X_WORLD7, PLAYFIELD_BOSS_MIN_Y_WORLD7, PLAYFIELD_BOSS_MAX_Y_WORLD7);
        this.fireBallSound = Gdx.audio.newSound(Gdx.files.internal("musica/ataqueFuego.wav"));
        musicaWorld = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMundo1.ogg", Files.FileType.Internal));
        musicaWorld.setLooping(true);
        // These fields must be set before populate runs, because populate reads
        // POSICION_INICIAL_BOSS_X and POSICION_INICIAL_BOSS_Y to place the boss.
        destinoX = 90f;
        posicionHeroeInicialWorldX = 1f;
        posicionHeroeInicialWorldY = 35f;
        POSICION_INICIAL_BOSS_X = 95f;
        POSICION_INICIAL_BOSS_Y = 4.75f;
        CHECKPOINT1_X = 66f;
        CHECKPOINT1_Y = 22f;
        CHECKPOINT2_X = 63f;
        CHECKPOINT2_Y = 9f;
        // Called last, after every position above is set and after the sound is loaded.
        populate();
    }

    @Override
    protected void populate() {
        // The inherited setup runs before anything in this world is added.
        super.populate();
        // Cleared on every populate so that a repeated boss fight adds its floor spikes again.
        picosJefe = false;
        // The boss spawns at (95, 4.75), inside the arena bounds above.
        this.boss = new BossWorld7(world, new Vector2(POSICION_INICIAL_BOSS_X, POSICION_INICIAL_BOSS_Y));
        // agregar paredes
        for (float i = 8.5f; i <= 17f; i = i + 1f) {
            // The loop runs for i = 8.5, 9.5 … 16.5, which gives nine wall blocks stacked at x
            // 65.5. The next value, 17.5, is over the limit, so 17 itself is never used.
            paredes.add(new Pared(world, new Vector2(65.5f, i)));
        }
        //agregar  colision de los picos
        picos.add(new Picos(world, new Vector2(40.5f, 33f)));
        // The upper row at y 33 is four groups of three spikes, one unit apart. Each group starts
        // three units after the previous one, which leaves two free tiles between groups (for
        // example x 43.5 and 44.5).
        picos.add(new Picos(world, new Vector2(41.5f, 33f)));
        picos.add(new Picos(world, new Vector2(42.5f, 33f)));

        picos.add(new Picos(world, new Vector2(45.5f, 33f)));
        picos.add(new Picos(world, new Vector2(46.5f, 33f)));
        picos.add(new Picos(world, new Vector2(47.5f, 33f)));

        picos.add(new Picos(world, new Vector2(50.5f, 33f)));
        picos.add(new Picos(world, new Vector2(51.5f, 33f)));
        picos.add(new Picos(world, new Vector2(52.5f, 33f)));

        picos.add(new Picos(world, new Vector2(55.5f, 33f)));
        picos.add(new Picos(world, new Vector2(56.5f, 33f)));
        picos.add(new Picos(world, new Vector2(57.5f, 33f)));

        // The row at y 25 has five groups of three, and the gaps between them are uneven: one free
        // tile after 72.5, five after 76.5, and one each after 84.5 and 88.5.
        picos.add(new Picos(world, new Vector2(70.5f, 25f)));
        picos.add(new Picos(world, new Vector2(71.5f, 25f)));
        picos.add(new Picos(world, new Vector2(72.5f, 25f)));

        picos.add(new Picos(world, new Vector2(74.5f, 25f)));
        picos.add(new Picos(world, new Vector2(75.5f, 25f)));
        picos.add(new Picos(world, new Vector2(76.5f, 25f)));

        picos.add(new Picos(world, new Vector2(82.5f, 25f)));
        picos.add(new Picos(world, new Vector2(83.5f, 25f)));
        picos.add(new Picos(world, new Vector2(84.5f, 25f)));

        picos.add(new Picos(world, new Vector2(86.5f, 25f)));
        picos.add(new Picos(world, new Vector2(87.5f, 25f)));
        picos.add(new Picos(world, new Vector2(88.5f, 25f)));

        picos.add(new Picos(world, new Vector2(90.5f, 25f)));
        picos.add(new Picos(world, new Vector2(91.5f, 25f)));
        picos.add(new Picos(world, new Vector2(92.5f, 25f)));

        // Only two spikes sit at y 10, at x 94.5 and 95.5.
        picos.add(new Picos(world, new Vector2(94.5f, 10f)));
        picos.add(new Picos(world, new Vector2(95.5f, 10f)));

        // The row at y 21 is one group of four (41.5–44.5) followed leftward by five pairs, with
        // one free tile between neighbouring pairs.
        picos.add(new Picos(world, new Vector2(41.5f, 21f)));
        picos.add(new Picos(world, new Vector2(42.5f, 21f)));
        picos.add(new Picos(world, new Vector2(43.5f, 21f)));
        picos.add(new Picos(world, new Vector2(44.5f, 21f)));

        picos.add(new Picos(world, new Vector2(39.5f, 21f)));
        picos.add(new Picos(world, new Vector2(38.5f, 21f)));

        picos.add(new Picos(world, new Vector2(36.5f, 21f)));
        picos.add(new Picos(world, new Vector2(35.5f, 21f)));

        picos.add(new Picos(world, new Vector2(33.5f, 21f)));
        picos.add(new Picos(world, new Vector2(32.5f, 21f)));

        picos.add(new Picos(world, new Vector2(30.5f, 21f)));
        picos.add(new Picos(world, new Vector2(29.5f, 21f)));

        picos.add(new Picos(world, new Vector2(27.5f, 21f)));
        picos.add(new Picos(world, new Vector2(26.5f, 21f)));


        // agregar items aerosol
        items.add(new Aerosol(world, new Vector2(8f, 36f)));
        // Six aerosol items are placed, and they are re-added on every populate whatever the state
        // of transicionMuerteVida.
        items.add(new Aerosol(world, new Vector2(51f, 38f)));
        items.add(new Aerosol(world, new Vector2(99f, 12f)));
        items.add(new Aerosol(world, new Vector2(19f, 23f)));
        items.add(new Aerosol(world, new Vector2(13.5f, 16f)));
        items.add(new Aerosol(world, new Vector2(32f, 18f)));

        // Graffitis are added only while transicionMuerteVida is false. When it is true, the
        // walls, spikes, items and enemies are still rebuilt but no graffiti is.
        if(!transicionMuerteVida){
            // agregar Graffitis
            graffitis.add(new GraffitiGrande(world, new Vector2(21.5f, 31f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(79f, 26f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(76.5f, 15f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(52f, 28f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(31.5f, 25f)));
            graffitis.add(new GraffitiMediano(world, new Vector2(16f, 27f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(8.5f, 19f)));
            graffitis.add(new GraffitiGrande(world, new Vector2(13.5f, 11f)));
            graffitis.add(new GraffitiExtraGrande(world, new Vector2(25.5f, 2f)));
            graffitis.add(new GraffitiPequenio(world, new Vector2(61f, 9f)));
        }



        // agregar Enemigos
        enemigos.add(new BolaFuego(world, new Vector2(10f, 36f)));
        // Enemies are added roughly by area: the top strip near y 35, the right side near x 77–98,
        // the middle band, the left descent, and the lower floors.
        enemigos.add(new Lobo(world, new Vector2(21f, 35f)));
        enemigos.add(new Ghost(world, new Vector2(21f, 37f)));
        enemigos.add(new BolaFuego(world, new Vector2(46.5f, 37f)));
        enemigos.add(new Mago(world, new Vector2(48.5f, 35f)));
        enemigos.add(new BolaFuego(world, new Vector2(56.5f, 37f)));
        enemigos.add(new Mago(world, new Vector2(58.5f, 35f)));
        enemigos.add(new Muerte(world, new Vector2(33.5f, 33f)));

        enemigos.add(new Ghost(world, new Vector2(79f, 30f)));
        enemigos.add(new Ghost(world, new Vector2(87f, 30f)));
        enemigos.add(new Mago(world, new Vector2(77.5f, 28f)));
        enemigos.add(new Mago(world, new Vector2(85.5f, 28f)));
        enemigos.add(new Lobo(world, new Vector2(93f, 32f)));
        enemigos.add(new Mago(world, new Vector2(94.5f, 28f)));
        enemigos.add(new BolaFuego(world, new Vector2(97.5f, 20f)));
        enemigos.add(new BolaFuego(world, new Vector2(97.5f, 16f)));
        enemigos.add(new Cuervo(world, new Vector2(90f, 19f)));

        enemigos.add(new EsqueletoArmadura(world, new Vector2(75f, 15f)));
        enemigos.add(new EsqueletoArmadura(world, new Vector2(60f, 22f)));
        enemigos.add(new Cuervo(world, new Vector2(57f, 26f)));

        enemigos.add(new BolaFuego(world, new Vector2(40f, 24f)));
        enemigos.add(new Cuervo(world, new Vector2(42f, 27f)));
        enemigos.add(new BolaFuego(world, new Vector2(36f, 24f)));
        enemigos.add(new Cuervo(world, new Vector2(38f, 27f)));
        enemigos.add(new BolaFuego(world, new Vector2(32f, 24f)));
        enemigos.add(new EsqueletoArmadura(world, new Vector2(16f, 19f)));
        enemigos.add(new Cuervo(world, new Vector2(20f, 21f)));
        enemigos.add(new EsqueletoArmadura(world, new Vector2(11f, 19f)));
        enemigos.add(new BolaFuego(world, new Vector2(4f, 23f)));

        enemigos.add(new Bola(world, new Vector2(9f, 27f)));
        enemigos.add(new Bola(world, new Vector2(16f, 27f)));

        // This Lobo and the ones at (34, 2) and (51, 15) use the constructor with two extra float
        // arguments, unlike the two-argument wolves above.
        enemigos.add(new Lobo(world, new Vector2(30f, 12f), 5f, 5f));
        enemigos.add(new Muerte(world, new Vector2(27f, 15f)));
        enemigos.add(new Muerte(world, new Vector2(35f, 15f)));
        enemigos.add(new BolaFuego(world, new Vector2(35f, 12f)));
        enemigos.add(new BolaFuego(world, new Vector2(40f, 12f)));

        enemigos.add(new Lobo(world, new Vector2(34f, 2f), 2f, 7f));
        enemigos.add(new BolaFuego(world, new Vector2(30f, 5f)));
        enemigos.add(new BolaFuego(world, new Vector2(36f, 5f)));

        enemigos.add(new Lobo(world, new Vector2(51f, 15f),1f, 5f));
    }

    @Override
    protected void llegoBoss() {
        // All three tests must hold: hero past x 65, below y 6, and the fight not yet begun.
        if (this.hero.cuerpo.getPosition().x > LLEGO_BOSS_X &&
                this.hero.cuerpo.getPosition().y < LLEGO_BOSS_Y &&
                !comienzaJefe) {
            // This method only ever sets activaParedes to true and never clears it.
            activaParedes = true;
        }
        // Once comienzaJefe is set and activaParedes is false, six spikes are added along y = 3,
        // from x 66.5 to 96.5, 6 units apart, once per fight (populate clears the flag).
        if (comienzaJefe && !activaParedes && !picosJefe) {
            picosJefe = true;
            picos.add(new Picos(world, new Vector2(66.5f, 3f)));
            picos.add(new Picos(world, new Vector2(72.5f, 3f)));
            picos.add(new Picos(world, new Vector2(78.5f, 3f)));
            picos.add(new Picos(world, new Vector2(84.5f, 3f)));
            picos.add(new Picos(world, new Vector2(90.5f, 3f)));
            picos.add(new Picos(world, new Vector2(96.5f, 3f)));
        }
    }

    @Override
    protected void sonidoDisparoBoss() {
        // The boss's shot reuses the same sound that enemy attacks play.
        fireBallSound.play();
    }

    @Override
    public void dispose() {
        // The inherited resources are released first, then this world's own sound.
        super.dispose();
        fireBallSound.dispose();
    }

    @Override
    protected void updateEnemigos(float deltaTime) {
        // The inherited enemy update runs before the shot sounds are played.
        super.updateEnemigos(deltaTime);

        // Both branches call fireBallSound.play(), so each entry in disparosEnemigo, fire or not,
        // plays the sound once on every call.
        for (Ataque ataque : disparosEnemigo) {
            if (ataque instanceof AtaqueFuego) {
                fireBallSound.play();
            } else {
                fireBallSound.play();
            }
        }
    }
}
