/*
 * Builds the fifth level on top of Simulador. The constructor passes the boss arena bounds to the
 * base class, loads looping music, and sets the start, boss and checkpoint coordinates. It then
 * calls populate, which adds the boss, a column of wall blocks, spray items, graffiti and enemies
 * to the shared world and collections. During play, llegoBoss sets activaParedes once the hero
 * reaches the boss area, and sonidoDisparoBoss and updateEnemigos play one shared fire sound,
 * which dispose releases. populate has to run after POSICION_INICIAL_BOSS_X/Y are assigned,
 * because the boss is placed from those fields.
 */
package com.welneno.graffitiadventure.simula;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.bosses.BossWorld5;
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

public class SimulationWorld5 extends Simulador {
	
	/**
	 * Boss arena bounds, passed to the Simulador constructor in the order min X, max X, min Y, max
	 * Y.
	 */
	public final static float 	PLAYFIELD_BOSS_MIN_X_WORLD5 = 178.0f;
	public final static float 	PLAYFIELD_BOSS_MAX_X_WORLD5 = 230f;
	
	public final static float 	PLAYFIELD_BOSS_MIN_Y_WORLD5 = 2;
	public final static float 	PLAYFIELD_BOSS_MAX_Y_WORLD5 = 40f;
	
	/**
	 * Thresholds for llegoBoss: the hero must be right of x 178 and below y 10, and the X value
	 * equals the arena's minimum X.
	 */
	protected static final float LLEGO_BOSS_X = 178f; 
	protected static final float LLEGO_BOSS_Y = 10f;
	
	/**
	 * Field initializers run after the super constructor returns and before the constructor body,
	 * so this sound is loaded before populate. It is a single libGDX Sound used for both boss and
	 * enemy shots, so it has to be freed in dispose.
	 */
	protected final Sound fireBallSound = Gdx.audio.newSound(Gdx.files.internal("musica/ataqueFuego.wav"));
	
	
	public SimulationWorld5() {
		super(PLAYFIELD_BOSS_MIN_X_WORLD5, PLAYFIELD_BOSS_MAX_X_WORLD5, PLAYFIELD_BOSS_MIN_Y_WORLD5, PLAYFIELD_BOSS_MAX_Y_WORLD5);
		// The track is read from the internal musica folder and set to loop, so it restarts when
		// it ends.
		musicaWorld= Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMundo5.ogg", Files.FileType.Internal));
		musicaWorld.setLooping(true);
		
		// 205 lies inside this level's arena X range of 178 to 230.
		destinoX=205f;
		
		//POSICION HEROE EN EL MUNDO INICIAL
		posicionHeroeInicialWorldX=1f; 
		posicionHeroeInicialWorldY=6f;
		
		//POSICION INICIAL JEFE
		POSICION_INICIAL_BOSS_X=210;
		POSICION_INICIAL_BOSS_Y=4;
		
		// The second checkpoint, at x 175, sits just left of the arena's minimum X of 178.
		CHECKPOINT1_X=77f;
		CHECKPOINT1_Y=5f;
		
		CHECKPOINT2_X=175f;
		CHECKPOINT2_Y=26f;
		
	
		// CREA OBJETOS
		populate();
	}
	
	@Override
	protected void populate() {
		// The base populate runs first, and everything below is added after whatever it puts into
		// world, paredes, items, graffitis and enemigos.
		super.populate();
		
		boss = new BossWorld5(world, new Vector2(POSICION_INICIAL_BOSS_X, POSICION_INICIAL_BOSS_Y));
		
		// PARED DE SEPARACION ZONA JEFE
		for (float i = 25.5f; i <= 36f ; i++) {
			paredes.add(new Pared(world, new Vector2(177.5f, i)));
		}
		
		
		// ITEMS
		items.add(new Aerosol(world, new Vector2(10f, 4f)));
		items.add(new Aerosol(world, new Vector2(28f, 15f)));
		items.add(new Aerosol(world, new Vector2(23f, 18f)));
		items.add(new Aerosol(world, new Vector2(56f, 12f)));
		items.add(new Aerosol(world, new Vector2(36f, 20f)));
		
		items.add(new Aerosol(world, new Vector2(78f, 11f)));
		items.add(new Aerosol(world, new Vector2(97f, 11f)));
		items.add(new Aerosol(world, new Vector2(123f, 4f)));
		items.add(new Aerosol(world, new Vector2(155f, 4f)));
		
		// The 14 graffiti pieces are placed only when transicionMuerteVida is false. When it is
		// true they are skipped, while the walls, items, boss and enemies are still added.
		if(!transicionMuerteVida)
		{
			graffitis.add(new GraffitiMediano(world, new Vector2(15f,2f)));
			graffitis.add(new GraffitiPequenio(world, new Vector2(28f,7f)));
			graffitis.add(new GraffitiGrande(world, new Vector2(28f,19f)));
			graffitis.add(new GraffitiMediano(world, new Vector2(49f,8f)));
			graffitis.add(new GraffitiExtraGrande(world, new Vector2(49f,22f)));
			graffitis.add(new GraffitiPequenio(world, new Vector2(68f,2f)));
			graffitis.add(new GraffitiMediano(world, new Vector2(87f,11f)));
			graffitis.add(new GraffitiPequenio(world, new Vector2(97f,5f)));
			graffitis.add(new GraffitiGrande(world, new Vector2(140f,2f)));
			graffitis.add(new GraffitiExtraGrande(world, new Vector2(139f,8f)));
			graffitis.add(new GraffitiMediano(world, new Vector2(121f,23f)));
			graffitis.add(new GraffitiGrande(world, new Vector2(138f,23f)));
			graffitis.add(new GraffitiPequenio(world, new Vector2(147f,26f)));
			graffitis.add(new GraffitiExtraGrande(world, new Vector2(170f,26f)));
		}


	    // 52 enemies placed by hand. Some share a spot with other objects, for example the
	    // HombreRoca at (87, 11) and the GraffitiMediano at the same point.
	    enemigos.add(new Ghost(world, new Vector2(9, 7)));
		enemigos.add(new Dragon(world, new Vector2(13, 6)));
		enemigos.add(new HombreRoca(world, new Vector2(11, 4)));
		enemigos.add(new HombreRoca(world, new Vector2(13, 2)));
		enemigos.add(new HombreRoca(world, new Vector2(17, 2)));
		enemigos.add(new Esqueleto(world, new Vector2(23, 2)));
		enemigos.add(new Bola(world, new Vector2(23, 5)));
		enemigos.add(new HombreRoca(world, new Vector2(29, 7)));
		enemigos.add(new Bola(world, new Vector2(28, 13)));
		enemigos.add(new Dragon(world, new Vector2(28, 22)));
		enemigos.add(new HombreRoca(world, new Vector2(35, 2)));
		enemigos.add(new HombreRoca(world, new Vector2(40, 5)));
		enemigos.add(new Mago(world, new Vector2(51, 8)));
		enemigos.add(new Bola(world, new Vector2(61, 14)));
		enemigos.add(new Dragon(world, new Vector2(44, 19)));
		enemigos.add(new Dragon(world, new Vector2(53, 19)));
		enemigos.add(new Muerte(world, new Vector2(47, 22)));
		enemigos.add(new Muerte(world, new Vector2(52, 2)));
		enemigos.add(new Mago(world, new Vector2(67, 21)));
		enemigos.add(new Muerte(world, new Vector2(72, 13)));
		enemigos.add(new Skull(world, new Vector2(67, 2)));
		enemigos.add(new Muerte(world, new Vector2(73, 2)));
		enemigos.add(new HombreRoca(world, new Vector2(87, 11)));
		enemigos.add(new Ghost(world, new Vector2(74, 2)));
		enemigos.add(new Ghost(world, new Vector2(87, 2)));
		enemigos.add(new Mago(world, new Vector2(98, 11)));
		enemigos.add(new HombreRoca(world, new Vector2(97, 5)));
		enemigos.add(new Dragon(world, new Vector2(120, 6)));
		enemigos.add(new HombreRoca(world, new Vector2(125, 2)));
		enemigos.add(new Dragon(world, new Vector2(130, 6)));
		enemigos.add(new HombreRoca(world, new Vector2(135, 2)));
		enemigos.add(new Dragon(world, new Vector2(140, 6)));
		enemigos.add(new HombreRoca(world, new Vector2(145, 2)));
		enemigos.add(new Dragon(world, new Vector2(150, 6)));
		enemigos.add(new HombreRoca(world, new Vector2(155, 2)));
		enemigos.add(new Dragon(world, new Vector2(160, 6)));
		enemigos.add(new HombreRoca(world, new Vector2(165, 2)));
		enemigos.add(new Dragon(world, new Vector2(120, 11)));
		enemigos.add(new Ninja(world, new Vector2(125, 11)));
		enemigos.add(new Dragon(world, new Vector2(130, 11)));
		enemigos.add(new Skull(world, new Vector2(135, 11)));
		enemigos.add(new Dragon(world, new Vector2(140, 11)));
		enemigos.add(new Ninja(world, new Vector2(145, 11)));
		enemigos.add(new Dragon(world, new Vector2(150, 11)));
		enemigos.add(new Dragon(world, new Vector2(160, 11)));
		enemigos.add(new Ghost(world, new Vector2(109, 12)));
		enemigos.add(new Ghost(world, new Vector2(115, 15)));
		enemigos.add(new Mago(world, new Vector2(121, 23)));
		enemigos.add(new Dragon(world, new Vector2(128, 30)));
		enemigos.add(new Muerte(world, new Vector2(139, 23)));
		enemigos.add(new Muerte(world, new Vector2(148, 26)));
		enemigos.add(new Monstruo(world, new Vector2(164, 27)));
		
	}

	@Override
	protected void llegoBoss() {
		// All three conditions must hold. A hero at (180, 5) with comienzaJefe false sets
		// activaParedes, while (180, 12) or (170, 5) does not. This method only ever sets the flag
		// to true and never clears it.
		if(hero.cuerpo.getPosition().x>LLEGO_BOSS_X && hero.cuerpo.getPosition().y < LLEGO_BOSS_Y && !comienzaJefe) {
			activaParedes=true;
		}
		
	}

	@Override
	protected void sonidoDisparoBoss() {
		// Each play call starts a new instance of the same fireBallSound that enemy shots use.
		fireBallSound.play();
	}
	@Override
	public void dispose() {
		// Base resources are released first, then the sound this subclass loaded.
		super.dispose();
		fireBallSound.dispose();
	}
	@Override
	protected void updateEnemigos(float delta) {
		// After the base update, the sound plays once for each entry in disparosEnemigo on every
		// call, whatever the attack type. Three shots in the list therefore give three plays in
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
