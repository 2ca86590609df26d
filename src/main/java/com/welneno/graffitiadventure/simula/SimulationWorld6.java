/*
 * Builds the sixth level on the same pattern as the other Simulador subclasses. The constructor
 * gives the base class a boss arena from x 147 to 180 and y 1 to 40, loads looping music, and
 * assigns the start, boss and checkpoint coordinates. It then calls populate, which adds the boss,
 * a short wall column, items, graffiti and enemies. While the level runs, llegoBoss sets
 * activaParedes when the hero enters the lower part of the arena, and every enemy shot and boss
 * shot plays a shared fire sound until dispose frees it.
 */
package com.welneno.graffitiadventure.simula;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.bosses.BossWorld6;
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

public class SimulationWorld6 extends Simulador {
	
	/**
	 * Boss arena bounds, passed to the Simulador constructor as min X, max X, min Y, max Y.
	 */
	public final static float 	PLAYFIELD_BOSS_MIN_X_WORLD6 = 147f;
	public final static float 	PLAYFIELD_BOSS_MAX_X_WORLD6 = 180f;
	
	public final static float 	PLAYFIELD_BOSS_MIN_Y_WORLD6 = 1; 
	public final static float 	PLAYFIELD_BOSS_MAX_Y_WORLD6 = 40f;
	
	/**
	 * Trigger point for llegoBoss. It is one unit right of the arena's minimum X, so the hero has
	 * to be past x 148 and below y 10.
	 */
	protected static final float LLEGO_BOSS_X = 148f; 
	protected static final float LLEGO_BOSS_Y = 10f; 
	
	/**
	 * Loaded by the field initializer before the constructor body runs. It is shared by boss and
	 * enemy shots and released in dispose.
	 */
	protected final Sound fireBallSound = Gdx.audio.newSound(Gdx.files.internal("musica/ataqueFuego.wav"));
	
	public SimulationWorld6() {
		super(PLAYFIELD_BOSS_MIN_X_WORLD6, PLAYFIELD_BOSS_MAX_X_WORLD6, PLAYFIELD_BOSS_MIN_Y_WORLD6, PLAYFIELD_BOSS_MAX_Y_WORLD6);
		
		// The track is read as an internal file and loops until it is stopped or disposed.
		musicaWorld= Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMundo6.ogg", Files.FileType.Internal));
		musicaWorld.setLooping(true);
		
		// 163 lies inside this level's arena X range of 147 to 180.
		destinoX=163f;
		
		//POSICION HEROE EN EL MUNDO INICIAL
		posicionHeroeInicialWorldX=1f; 
		posicionHeroeInicialWorldY=6f;
		
		//POSICION INICIAL JEFE
		 POSICION_INICIAL_BOSS_X=169f;
		 POSICION_INICIAL_BOSS_Y=2;
		
		CHECKPOINT1_X=66f;
		CHECKPOINT1_Y=22f;
		
		// The second checkpoint, at x 145, is just left of the arena's minimum X of 147.
		CHECKPOINT2_X=145f;
		CHECKPOINT2_Y=14f;
	
		// CREA EL UNIVERSO
		populate();
	}
	
	@Override
	protected void populate() {
		// The base populate runs first, and these objects are added after whatever it places in
		// world and the shared collections.
		super.populate();
		
		//CREA EL JEFE
		boss = new BossWorld6(world, new Vector2(POSICION_INICIAL_BOSS_X, POSICION_INICIAL_BOSS_Y));
		
		// PARED DE SEPARACION ZONA JEFE
		for (float i = 13.5f; i <= 18f ; i++) {
			paredes.add(new Pared(world, new Vector2(146.5f, i)));
		}
		
		//ITEMS
		items.add(new Aerosol(world, new Vector2(8f, 6f)));
		items.add(new Aerosol(world, new Vector2(23f, 14f)));
		items.add(new Aerosol(world, new Vector2(23f, 25f)));
		items.add(new Aerosol(world, new Vector2(45f, 24f)));
		items.add(new Aerosol(world, new Vector2(32f, 7f)));
		items.add(new Aerosol(world, new Vector2(73f, 10f)));
		items.add(new Aerosol(world, new Vector2(61f, 19f)));
		items.add(new Aerosol(world, new Vector2(89f, 19f)));
		items.add(new Aerosol(world, new Vector2(103f, 24f)));
		items.add(new Aerosol(world, new Vector2(90f, 34f)));
		items.add(new Aerosol(world, new Vector2(119f, 34f)));
		items.add(new Aerosol(world, new Vector2(144f, 36f)));
		items.add(new Aerosol(world, new Vector2(130f, 22f)));
		
		// When transicionMuerteVida is true, the 14 graffiti pieces are not recreated, but the
		// walls, items, boss and enemies are.
		if(!transicionMuerteVida) {
			//GRAFITIS
			graffitis.add(new GraffitiMediano(world, new Vector2(16f,5f)));
			graffitis.add(new GraffitiPequenio(world, new Vector2(16f,15f)));
			graffitis.add(new GraffitiGrande(world, new Vector2(38f,22f)));
			graffitis.add(new GraffitiPequenio(world, new Vector2(39f,3f)));
			graffitis.add(new GraffitiGrande(world, new Vector2(54f,10f)));
			graffitis.add(new GraffitiExtraGrande(world, new Vector2(53f,22f)));
			graffitis.add(new GraffitiMediano(world, new Vector2(69f,7f)));
			graffitis.add(new GraffitiPequenio(world, new Vector2(84.5f,17f)));
			graffitis.add(new GraffitiMediano(world, new Vector2(95f,11f)));
			graffitis.add(new GraffitiGrande(world, new Vector2(115f,19f)));
			graffitis.add(new GraffitiExtraGrande(world, new Vector2(80f,31f)));
			graffitis.add(new GraffitiMediano(world, new Vector2(130f,37f)));
			graffitis.add(new GraffitiPequenio(world, new Vector2(131f,28f)));
			graffitis.add(new GraffitiExtraGrande(world, new Vector2(141f,14f)));
		}
		
	    
        // 48 enemies placed by hand. They include a row of six Ninja at y 2 spaced every 5 units
        // from x 75 to 100, and a row of five Ghost at y 21 from x 123 to 144.
        enemigos.add(new Monstruo( world, new Vector2(8, 3)));
        enemigos.add(new HombreRoca(world, new Vector2(15, 5)));
        enemigos.add(new HombreRoca(world, new Vector2(24, 8)));
        enemigos.add(new Muerte(world, new Vector2(9, 18)));
        enemigos.add(new Ghost(world, new Vector2(15, 19)));
        enemigos.add(new Ghost(world, new Vector2(20, 15)));
        enemigos.add(new Ghost(world, new Vector2(3, 22)));
        enemigos.add(new Dragon(world, new Vector2(13, 25)));
        enemigos.add(new Dragon(world, new Vector2(19, 25)));
        enemigos.add(new Mago(world, new Vector2(21, 22)));
        enemigos.add(new Bola(world, new Vector2(28, 22)));
        enemigos.add(new Muerte(world, new Vector2(37, 22)));
        enemigos.add(new Ghost(world, new Vector2(44, 25)));
        enemigos.add(new Bola(world, new Vector2(45, 21)));
        enemigos.add(new Bola(world, new Vector2(38, 11)));
        enemigos.add(new Bola(world, new Vector2(38, 3)));
        enemigos.add(new Bola(world, new Vector2(47, 7)));
        enemigos.add(new Esqueleto( world, new Vector2(51, 7)));
        enemigos.add(new Ninja(world, new Vector2(55, 7)));
        enemigos.add(new Skull(world, new Vector2(59, 7)));
        enemigos.add(new HombreRoca(world, new Vector2(65, 7)));
        enemigos.add(new Dragon(world, new Vector2(47, 10)));
        enemigos.add(new Dragon(world, new Vector2(62, 10)));
        enemigos.add(new Dragon(world, new Vector2(71, 19)));
        enemigos.add(new Muerte(world, new Vector2(55, 22)));
        enemigos.add(new Muerte(world, new Vector2(73, 19)));
        enemigos.add(new Ninja(world, new Vector2(75, 2)));
        enemigos.add(new Ninja(world, new Vector2(80, 2)));
        enemigos.add(new Ninja(world, new Vector2(85, 2)));
        enemigos.add(new Ninja(world, new Vector2(90, 2)));
        enemigos.add(new Ninja(world, new Vector2(95, 2)));
        enemigos.add(new Ninja(world, new Vector2(100, 2)));
        enemigos.add(new Ninja(world, new Vector2(109, 16)));
        enemigos.add(new Bola(world, new Vector2(84, 18)));
        enemigos.add(new Muerte(world, new Vector2(80, 31)));
        enemigos.add(new Bola(world, new Vector2(87, 31)));
        enemigos.add(new Bola(world, new Vector2(99, 18)));
        enemigos.add(new HombreRoca(world, new Vector2(118, 25)));
        enemigos.add(new HombreRoca(world, new Vector2(125, 25)));
        enemigos.add(new Mago(world, new Vector2(124, 34)));
        enemigos.add(new Ninja(world, new Vector2(140, 34)));
        enemigos.add(new Muerte(world, new Vector2(133, 28)));
        enemigos.add(new Ghost(world, new Vector2(123, 21)));
        enemigos.add(new Ghost(world, new Vector2(128, 21)));
        enemigos.add(new Ghost(world, new Vector2(133, 21)));
        enemigos.add(new Ghost(world, new Vector2(138, 21)));
        enemigos.add(new Ghost(world, new Vector2(144, 21)));
        enemigos.add(new Ninja(world, new Vector2(122, 14)));
		
	}

	@Override
	protected void llegoBoss() {
		// The hero must be past x 148, below y 10, and comienzaJefe must be false. At (150, 5)
		// this sets activaParedes, while at (150, 12) or (140, 5) it does not. The flag is only
		// ever set to true here.
		if(hero.cuerpo.getPosition().x>LLEGO_BOSS_X && hero.cuerpo.getPosition().y < LLEGO_BOSS_Y && !comienzaJefe) {
			activaParedes=true;
		}
		
	}

	@Override
	protected void sonidoDisparoBoss() {
		// Plays the same fireBallSound instance that enemy shots use, starting a new playback on
		// each call.
		fireBallSound.play();
	}
	
	@Override
	public void dispose() {
		// Base cleanup runs first, then the Sound created by this class is freed.
		super.dispose();
		fireBallSound.dispose();
	}

	@Override
	protected void updateEnemigos(float delta) {
		// Once the base update has run, every entry in disparosEnemigo triggers one play of the
		// sound on each call, whatever its attack type. Two shots in the list mean two plays for
		// that update.
		super.updateEnemigos(delta);
		//Sonido disparo
		for (Ataque disparo : disparosEnemigo) {
			if(disparo instanceof AtaqueFuego) {
				fireBallSound.play();
			}else {
				fireBallSound.play();
			}
		}
	}

}
