/*
 * Runs one level of a Box2D platformer: the constructor loads the sound effects and boss music and
 * creates a world with downward gravity that reports contacts back to this object, while
 * subclasses fill the entity lists, the hero, the boss, musicaWorld and the level constants. Each
 * update first handles hero death and respawn, then advances platforms, hero, graffiti, shots,
 * enemies, explosions and items, lets the subclass detect the boss area, walks the hero into the
 * arena and drives the boss fight until victory. The contact callbacks mostly set flags such as
 * hasLeftField, desaparecio_item, activado or modoPintar, and the update passes destroy the
 * flagged bodies on their next run. Input reaches the hero through teclaControl, touchControl and
 * menuPause.
 */
package com.welneno.graffitiadventure.simula;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.CheckPoint;
import com.welneno.graffitiadventure.modelos.Explosion;
import com.welneno.graffitiadventure.modelos.Hero;
import com.welneno.graffitiadventure.modelos.Pared;
import com.welneno.graffitiadventure.modelos.Personaje.Direccion;
import com.welneno.graffitiadventure.modelos.Personaje.TipoPersonaje;
import com.welneno.graffitiadventure.modelos.PlataformaMovil;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueDragon;
import com.welneno.graffitiadventure.modelos.bosses.Boss;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.modelos.enemigos.Picos;
import com.welneno.graffitiadventure.modelos.graffiti.Graffiti;
import com.welneno.graffitiadventure.modelos.items.Aerosol;
import com.welneno.graffitiadventure.modelos.items.Comida;
import com.welneno.graffitiadventure.modelos.items.Item;
import com.welneno.graffitiadventure.screen.GraffitiAdventureScreen;
import com.welneno.graffitiadventure.util.GuardaPartidas;

import java.util.ArrayList;

public abstract class Simulador implements ContactListener
{

	/**
	 * Static, so it is shared by every level; menuPause toggles it, and when it is false
	 * tocaMusica stops the music, though the sound effects below still play.
	 */
	public static boolean SONIDO = true;
	
	/**
	 * Static level bounds and spawn points; the boss playfield is written by the constructor, so
	 * the level built most recently sets it, and populate rebuilds the two checkpoints from the
	 * CHECKPOINT values.
	 */
	public static float POSICION_INICIAL_BOSS_X, POSICION_INICIAL_BOSS_Y;
	protected static float CHECKPOINT1_X, CHECKPOINT1_Y, CHECKPOINT2_X, CHECKPOINT2_Y;
	public static float playfieldBossMinX;
	public static float playfieldBossMaxX;
	public static float playfieldBossMinY;
	public static float playfieldBossMaxY;
	public static float PLAYFIELD_MIN_X;
	public static float PLAYFIELD_MAX_X;
	public static float PLAYFIELD_MIN_Y;
	public static float PLAYFIELD_MAX_Y;
	
	
	/**
	 * While true, the hero walks on its own towards destinoX and moverHeroe, noMover and
	 * disparaHeroe ignore input.
	 */
	public boolean moverSoloHeroe;
	/**
	 * Set once the auto walk reaches destinoX; it enables updateBoss, switches tocaMusica to the
	 * boss track and sends enemy contacts to boss damage.
	 */
	public boolean comienzaJefe;
	public boolean terminoNivel;
	/**
	 * One-shot request read by activarParedesMoverHeroeABoss, which reacts to it once and then
	 * resets it to false.
	 */
	protected boolean activaParedes;
	
	protected float destinoX;
	public Hero hero;
	public Boss boss;
	
	/**
	 * Raised when the hero touches an unfinished graffiti while holding cans, and cleared in
	 * endContact; graffitiActual is the graffiti that painting input acts on.
	 */
	public boolean modoPintar;
	public Graffiti graffitiActual;
	
	/**
	 * True between the frame the world is emptied after a death and the frame populate rebuilds
	 * the level.
	 */
	public boolean transicionMuerteVida;
	
	/**
	 * Guards completoNivel so the music and the hero are stopped only on its first call.
	 */
	private boolean detenerHeroe;
	public float tiempoMuerte;
	
	/**
	 * Death timeline: the world is emptied once tiempoMuerte passes 2.5 s, and the transition
	 * timer started then must pass 3 s before populate runs, about 5.5 s after death.
	 */
	public static final float TIEMPO_MUERTE = 2.5f;
	public static final float TIEMPO_MUERTE_VIDA = 3f;
	/**
	 * Used both as the lifetime of an explosion and as the pause before the victory pose.
	 */
	private static final float TIEMPO_DESCANZO = 1f;	
	/**
	 * Measured from boss defeat, so the level ends about 3 s after the victory pose begins at 1 s.
	 */
	private static final float TIEMPO_POSE_VICTORIA = 4f;	
	private float tiempoVictoria;
	public float tiempoTransicionMuerteVida;
	
	/**
	 * Spray cans: each Aerosol adds 5, each paint stroke takes 1, and painting is refused at 0.
	 */
	public int latas_spray;
	private boolean tocoSonidoVictoria;
	/**
	 * Latched once every graffiti is done, which stops updateGraffitis; comenzarDeNuevo clears it
	 * on respawn.
	 */
	private boolean graffitisCompletados;
	/**
	 * Set in the constructor; update skips the simulation while it is true, but comenzarDeNuevo
	 * still runs first.
	 */
	public boolean cargando_colisiones;
	public boolean pause;
	public boolean comenzarSimulacion;
	public  int 	numeroGraffitisRestantesNivel;
	/**
	 * Spawn point populate uses when no checkpoint is activated.
	 */
	protected float posicionHeroeInicialWorldX;
	protected float posicionHeroeInicialWorldY;
	
	/**
	 * The bounds are stored in static fields, and lives are refilled only when they have run out,
	 * so a positive count carries into the next level.
	 */
	public Simulador(float minboss_x, float maxboss_x, float minboss_y, float maxboss_y){
		Simulador.playfieldBossMaxX = maxboss_x;
		Simulador.playfieldBossMinX = minboss_x;
		Simulador.playfieldBossMaxY = maxboss_y;
		Simulador.playfieldBossMinY = minboss_y;
		
		spraySound = 		Gdx.audio.newSound(Gdx.files.internal("musica/spray.ogg")); 
		explosionSound =	Gdx.audio.newSound(Gdx.files.internal("musica/explosion.wav")); 
		ataqueHeroeSound =	Gdx.audio.newSound(Gdx.files.internal("musica/ataqueHeroe.ogg")); 
		saltoHeroeSound =	Gdx.audio.newSound(Gdx.files.internal("musica/salto.ogg")); 
		golpeHeroeSound =	Gdx.audio.newSound(Gdx.files.internal("musica/danioHeroe.ogg")); 
		tomarLataSpraySound =Gdx.audio.newSound(Gdx.files.internal("musica/tomarLataSpray.ogg")); 
		graffitiCompletadoSound =	Gdx.audio.newSound(Gdx.files.internal("musica/graffitiCompletado.ogg")); 
		checkpointSound =	Gdx.audio.newSound(Gdx.files.internal("musica/checkpoint.ogg")); 
		golpeEnemigoSound =	Gdx.audio.newSound(Gdx.files.internal("musica/golpeEnemigo.ogg"));
		victoriaSound = 	Gdx.audio.newSound(Gdx.files.internal("musica/victoria.ogg"));
		dieSound =	Gdx.audio.newSound(Gdx.files.internal("musica/fail.ogg"));
		tomarComidaSound =	Gdx.audio.newSound(Gdx.files.internal("musica/comida.ogg"));
	
		musicaBossBattle = 	Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaBoss.ogg", Files.FileType.Internal));	
		musicaBossBattle.setLooping(true);
		
		cargando_colisiones = true;
		
		// Gravity of -10 on y with sleeping bodies allowed; registering this object routes every
		// contact to beginContact and endContact.
		world = new World( new Vector2( 0, -10 ), true );
		world.setContactListener( this );
		
		if(Hero.VIDAS==0)
			Hero.VIDAS = Hero.VIDAS_INICIO_HEROE;
	}
	
	public void moverHeroe(Direccion dir){
		if (moverSoloHeroe)
			return;
		
		hero.direccion = dir;
		hero.heroeCamina();
	}
	
	public void noMover(){
		if (moverSoloHeroe)
			return;
		
		hero.detenerHeroe();
	}
	
	/**
	 * Shots go into shots, the list getDisparoByCuerpo searches, so a shot is only matched in
	 * contacts and cleaned up by updateShots once it is listed there.
	 */
	public void disparaHeroe(){
		if(hero.estaVencido || hero.acabaDisparar || moverSoloHeroe)
			return;
		
		shots.addAll(hero.heroeDispara());	
		ataqueHeroeSound.play();
	}
	
	protected ArrayList<Ataque> disparosEnemigo = new ArrayList<Ataque>();
	/**
	 * Each enemy is updated towards the hero; dead ones are collected and removed after the loop,
	 * since removing from enemigos while iterating it would fail.
	 */
	protected void updateEnemigos(float delta) {
		
		removedEnemigos.clear();
		disparosEnemigo.clear();
		
		for(Enemigo enemigo: enemigos){
			enemigo.update(delta, hero.cuerpo.getPosition());
			if(enemigo.vida<=0)
				removedEnemigos.add(enemigo);
			else
				if(enemigo.enemigoDispara){
					// disparosEnemigo collects every shooter's shots of this frame.
					ArrayList<Ataque> disparos = enemigo.dispara();
					disparosEnemigo.addAll(disparos);
					shots.addAll(disparos);
				}			
		}		
		
		// The explosion is placed at the body position before the body is destroyed.
		for (Enemigo  enemigo : removedEnemigos ) {
			explosionSound.play();
			explosions.add(new Explosion(world, enemigo.cuerpo.getPosition()));
			world.destroyBody( enemigo.cuerpo );
			enemigos.remove( enemigo );
		}				
	}
	
	protected void updatePlataformas(float delta){
		for(PlataformaMovil plataforma: plataformasMoviles)
			plataforma.update(delta);		
	}
	
	protected ArrayList<Ataque> removedShots = new ArrayList<Ataque>();
	/**
	 * Shots flagged hasLeftField, either by leaving the field or by a contact handler, are
	 * destroyed here in a second pass over removedShots.
	 */
	private void updateShots(float delta) {
		removedShots.clear();
		for(Ataque shot: shots){
			shot.update(delta);
			if ( shot.hasLeftField )
				removedShots.add( shot );
		}			
		
		for ( Ataque shot : removedShots ) {
			world.destroyBody( shot.cuerpo );
			shots.remove( shot );
		}		
	}

	/**
	 * Counts graffiti whose avance is not exactly 1; when the count is 0, for example three
	 * graffiti all at 1, every wall body is deactivated and the result is latched. An empty
	 * graffitis list gives 0 on the first call.
	 */
	private void updateGraffitis() {
		if (graffitisCompletados)
			return;

		numeroGraffitisRestantesNivel = 0;
		for(Graffiti graffiti: graffitis){
			if(graffiti.avance != 1){
				numeroGraffitisRestantesNivel++;
			}
			graffiti.update( );
		}
		
		if ( numeroGraffitisRestantesNivel == 0 ){
			for(Pared pared: paredes){
				if ( pared.cuerpo.isActive() )
					pared.cuerpo.setActive( false );					
			}
			graffitisCompletados = true;
		}
	}
	
	protected ArrayList<Explosion> removedExplosions = new ArrayList<Explosion>();
	/**
	 * Explosions older than TIEMPO_DESCANZO are destroyed in a second pass.
	 */
	private void updateExplosions(float delta) {

		removedExplosions.clear();		

		for(Explosion ex :explosions){
			ex.update(delta);
			if (  ex.aliveTime > TIEMPO_DESCANZO )
				removedExplosions.add( ex );
		}		
							
		for (Explosion ex : removedExplosions ) {
			// Two independent draws, 0.2 and 0.5, give a 10% chance of a Comida drop per expired
			// explosion, only while the boss is undefeated.
			if(Math.random()<0.2 && Math.random()<0.5 && !boss.vencido)
				items.add(new Comida(world, ex.cuerpo.getPosition()));	
			world.destroyBody( ex.cuerpo );
			explosions.remove( ex );
		}
			
	}
	
	protected ArrayList<Item> removedItems = new ArrayList<Item>();
	/**
	 * Items flagged desaparecio_item, for example by colisionItemHeroe, are destroyed after the
	 * loop.
	 */
	private void updateItems(float delta) {

		removedItems.clear();		

		for(Item item :items){
			item.update(delta);
			if (  item.desaparecio_item )
				removedItems.add( item );
		}		
							
		for (Item item : removedItems ) {
			world.destroyBody( item.cuerpo );
			items.remove( item );
		}
			
	}
	
	/**
	 * Called on each simulated update just before activarParedesMoverHeroeABoss, so flags a
	 * subclass sets here are read in the same frame.
	 */
	protected abstract void llegoBoss();
	
	/**
	 * Works in two phases: when activaParedes is set it activates the walls and the boss body,
	 * flags all shots, destroys all enemies and starts the auto walk; on later frames it walks the
	 * hero until caminaSoloDestino reports arrival and then starts the boss fight. It does nothing
	 * once the boss is defeated.
	 */
	private void activarParedesMoverHeroeABoss(float delta) {
		
		if(boss.vencido)
			return;
		
		if(moverSoloHeroe){
			
			// World music is stopped during the walk, and tocaMusica does not restart it while
			// moverSoloHeroe is true.
			if (musicaWorld.isPlaying())
				musicaWorld.stop();
			
			if(hero.caminaSoloDestino(destinoX)){
				comienzaJefe = true;
				moverSoloHeroe = false;
				hero.detenerHeroe();
			}
			
		}else{		
					
			if(activaParedes){
				for(Pared pared: paredes){
					pared.cuerpo.setActive(true);
				}
				
				boss.cuerpo.setActive(true);
				activaParedes = false;
				moverSoloHeroe = true;
				
				// Flagged shots are destroyed by the next updateShots rather than here.
				for(Ataque ataque: shots)
					ataque.hasLeftField = true;				
				
				for ( Enemigo enemigo : enemigos ) {
					enemigo.cuerpo.setActive( false );
					world.destroyBody(enemigo.cuerpo);
					
					enemigo.cuerpo.setUserData( null );
					enemigo.cuerpo = null;
				}		
				
				enemigos.clear();
				// Cleared so no stale enemy from this frame is processed again.
				removedEnemigos.clear();			
			}				
		}		
	}
	
	/**
	 * Called once for each boss shot moved into shots.
	 */
	protected abstract void sonidoDisparoBoss();
	
	/**
	 * Runs only after comienzaJefe: boss shots are moved into shots so contacts can find them, and
	 * disparosBoss is cleared so they are not added twice. When the boss's vida reaches 0 its body
	 * is replaced by explosions and vencido is set, and later frames go to completoNivel.
	 */
	private void updateBoss(float delta){
		if(comienzaJefe){
			if(!boss.vencido){
				tocaMusica();
				
				boss.update(delta, hero.cuerpo.getPosition());
				
				if(boss.disparosBoss.size()>0){					
					for(Ataque disparo:boss.disparosBoss){
						shots.add(disparo);
						sonidoDisparoBoss();
					}
					boss.disparosBoss.clear();
				}
				
				if(boss.vida<=0){
					if (!boss.vencido){
				        for (Explosion ex : boss.bossExplota()){   
				            explosions.add(ex);
				            explosionSound.play();
				   	    }
				        boss.cuerpo.setActive( false );	  			        
				        world.destroyBody( boss.cuerpo );	
				        boss.vencido = true;
				     
						hero.detenerHeroe();
					}
					
				}							
			}else{				
				completoNivel(delta);
			}
		}
	}

	/**
	 * Stops music and hero on the first call, then counts tiempoVictoria; after 1 s it plays the
	 * victory pose and sound once, and after 4 s it sets terminoNivel, which makes isDone true. At
	 * 60 frames per second that is about 61 and 241 frames.
	 */
	private void completoNivel(float delta) {

		if(!detenerHeroe){
			detenerMusica();
			hero.detenerHeroe();
			detenerHeroe = true;
		}
		
		tiempoVictoria+=delta;				
		if(tiempoVictoria>TIEMPO_DESCANZO){
			if(!tocoSonidoVictoria){
				hero.poseeVictoria = true;
				victoriaSound.play();
				hero.detenerHeroe();
				tocoSonidoVictoria = true;
			}else{
				if(tiempoVictoria>TIEMPO_POSE_VICTORIA)
					terminoNivel = true;					
			}
		}
		
	}

	/**
	 * The isPlaying checks keep a track from restarting each frame; boss music wins once the fight
	 * has begun, and world music waits while the hero auto-walks.
	 */
	private void tocaMusica() {
		if(SONIDO){
			if (comienzaJefe){		
				if(!musicaBossBattle.isPlaying()){
					musicaBossBattle.play();
				}
			} else{	
				if(!musicaWorld.isPlaying() && !moverSoloHeroe){
					musicaWorld.play();
				}
			}
		}
		else detenerMusica();
	}

	/**
	 * Checks the world track first and stops at most one track per call.
	 */
	private void detenerMusica() {
		if (musicaWorld.isPlaying())
			musicaWorld.stop();
		else
			if (musicaBossBattle.isPlaying())
				musicaBossBattle.stop();
	}
	
	/**
	 * Returns true for as long as the hero's energia is at or below 0, so update skips normal
	 * simulation. The first such frame plays the death sound, restores gravity, takes a life and
	 * stops music; after TIEMPO_MUERTE it empties the world once, and after TIEMPO_MUERTE_VIDA
	 * more it calls populate and resets the level flags.
	 */
	private boolean comenzarDeNuevo(float delta){
		
		if(hero.energia <= 0){
			
			if (!hero.estaVencido){
				dieSound.play();	
				hero.cuerpo.setGravityScale( 1 );
				hero.estaVencido = true;
				Hero.VIDAS--;
				detenerMusica();
			}
	        tiempoMuerte += delta;
		        
	        if (tiempoMuerte > TIEMPO_MUERTE){
	        	
	        	// A zero transition timer marks teardown as not yet done; the increment at the end
	        	// of this block moves it off zero so teardown runs once.
	        	if (tiempoTransicionMuerteVida == 0){	
	        		
					boss.cuerpo.setActive( false );	  			        
					world.destroyBody( hero.cuerpo );
					world.destroyBody( boss.cuerpo );
					
					for ( Enemigo enemigo : enemigos ) {
						enemigo.cuerpo.setActive( false );
						world.destroyBody(enemigo.cuerpo);
						
						enemigo.cuerpo.setUserData( null );
						enemigo.cuerpo = null;
					}			
					enemigos.clear();
					removedEnemigos.clear();		
					
			        for ( Explosion ex : explosions ) {
						ex.cuerpo.setActive( false );
						world.destroyBody(ex.cuerpo);
						ex.cuerpo.setUserData( null );
						ex.cuerpo = null;
			        }
					explosions.clear();
					removedExplosions.clear();
					
			        for ( Item item : items ) {
						item.cuerpo.setActive( false );
						world.destroyBody(item.cuerpo);
						item.cuerpo.setUserData( null );
						item.cuerpo = null;
			        }
					items.clear();
					removedItems.clear();
					
			        // Shot bodies are destroyed here directly, so the list is emptied before
			        // updateShots runs and that call finds nothing to remove.
			        for ( Ataque shot : shots ) {
			        	shot.hasLeftField = true;
			        	
			        	shot.cuerpo.setActive( false );
						world.destroyBody(shot.cuerpo);
						
						shot.cuerpo.setUserData( null );
						shot.cuerpo = null;
			        }					        
			        removedShots.clear();
					shots.clear();
					updateShots(delta);
						        
			        for ( Pared pared : paredes ) {
						pared.cuerpo.setActive( false );
						world.destroyBody(pared.cuerpo);
						
						pared.cuerpo.setUserData( null );
						pared.cuerpo = null;
			        }
					paredes.clear();
					
					for ( Picos picos : this.picos ) {
						picos.cuerpo.setActive( false );
						world.destroyBody( picos.cuerpo );
						
						picos.cuerpo.setUserData( null );
						picos.cuerpo = null;
					}
					this.picos.clear();
					
					// Each moving platform owns three bodies, the platform and its two sides, and
					// all three are destroyed.
					for ( PlataformaMovil plataforma : plataformasMoviles ) {
						plataforma.cuerpo.setActive( false );
						world.destroyBody( plataforma.cuerpo );
						world.destroyBody( plataforma.lateralDerecho );
						world.destroyBody( plataforma.lateralIzquierdo );
						
						plataforma.cuerpo.setUserData( null );
						plataforma.cuerpo = null;
					}
					plataformasMoviles.clear();
					
					transicionMuerteVida = true;
					tiempoTransicionMuerteVida+=delta;	
				}
	        }
	               
	        // On the teardown frame the timer is advanced twice, once above and once here.
	        if (tiempoTransicionMuerteVida > 0){
	        	
	        	tiempoTransicionMuerteVida+=delta;	
	        	
	        	if(tiempoTransicionMuerteVida>TIEMPO_MUERTE_VIDA){    	
		       		 
	       			// Checkpoints are read in populate before it destroys them, so the spawn point
	       			// survives the rebuild.
	       			populate();	
	    	        
	    	        transicionMuerteVida = false;
	    	        hero.estaVencido = false;
	    	        hero.estaDetenido = true;
	    	        this.comienzaJefe = false;
	    	        this.activaParedes = false;
	    	        this.graffitisCompletados = false;
	    	        tiempoMuerte = 0;
	    	        tiempoTransicionMuerteVida = 0;
	    	      
	    			tocaMusica();
	    			
	    			// update returns early after tocaMusica until comenzarSimulacion is set true
	    			// again.
	    			comenzarSimulacion = false;		        		
	        	}		        		
	        }	        
	        
			return true;
		}		
		
		return false;
	}
	
	/**
	 * Starts from the initial spawn and takes the position of any activated checkpoint, the last
	 * one in the list if several are active; the hero is built before the checkpoints are
	 * destroyed and rebuilt unactivated at the CHECKPOINT coordinates.
	 */
	protected void populate(){	
		
		Vector2 posicion = new Vector2(posicionHeroeInicialWorldX,posicionHeroeInicialWorldY);
		for(CheckPoint checkPoint: checkPoints){
			Vector2 posicionCheckPoint = checkPoint.cuerpo.getPosition();
			if(checkPoint.activado){
				posicion.x = posicionCheckPoint.x;
				posicion.y = posicionCheckPoint.y;
			}
		}
		hero = new Hero(world, posicion);
		
        for ( CheckPoint checkPoint : checkPoints ) {
        	checkPoint.cuerpo.setActive( false );
			world.destroyBody( checkPoint.cuerpo );
			
			checkPoint.cuerpo.setUserData( null );
			checkPoint.cuerpo = null;
        }
		checkPoints.clear();
		
		checkPoints.add(new CheckPoint(world, new Vector2(CHECKPOINT1_X, CHECKPOINT1_Y)));
		checkPoints.add(new CheckPoint(world, new Vector2(CHECKPOINT2_X, CHECKPOINT2_Y)));
		
		enemigos.clear();
	
	}
	
	/**
	 * The lookup is null-checked since the body passed may not belong to any shot.
	 */
	private void colisionParedDisparo(Body cuerpo){
		Ataque shot = getDisparoByCuerpo(cuerpo);
		if(shot!=null) shot.hasLeftField = true;
	}
	
	/**
	 * Only shots from opposite sides interact: an AtaqueDragon survives and removes the other
	 * shot, otherwise both are removed. Two hero shots or two enemy shots pass through each other.
	 */
	private void colisionDisparoDisparo(Body cuerpoA, Body cuerpoB){
		Ataque shot1 = getDisparoByCuerpo(cuerpoA);
		Ataque shot2 = getDisparoByCuerpo(cuerpoB);
		
		if ( shot1.isEnemigoShot && !shot2.isEnemigoShot || !shot1.isEnemigoShot && shot2.isEnemigoShot ){
			if(shot1 instanceof AtaqueDragon)
				shot2.hasLeftField = true;	
			else if(shot2 instanceof AtaqueDragon)
				shot1.hasLeftField = true;	
			else{	
				shot1.hasLeftField = true;
	        	shot2.hasLeftField = true;
			}						
		}
	}
	
	/**
	 * Enemy shots pass through enemies, a hero shot is always used up, and fueGolpeado stops a
	 * single hit from dealing damage more than once. The hit sound plays only if the enemy
	 * survives, because updateEnemigos plays the explosion for a kill.
	 */
	private void colisionEnemigoDisparo(Body cuerpoEnemigo, Body disparo){
		Ataque shot = getDisparoByCuerpo(disparo);
		if (shot.isEnemigoShot)
			return;
		
    	shot.hasLeftField = true;
        // enemigo hitted by the shot
    	Enemigo enemigo = getEnemigoByCuerpo(cuerpoEnemigo);
        if (enemigo.fueGolpeado)
        	return;
        
        enemigo.recibeDanioEnemigo(shot.danioAtaque);
        enemigo.fueGolpeado = true;
        if(enemigo.vida>0)
        	golpeEnemigoSound.play();
	}

	/**
	 * Same rules as an enemy hit, but the hit sound plays before damage is applied, whatever
	 * health remains.
	 */
	private void colisionBossDisparo(Body cuerpo) {
		Ataque shot = getDisparoByCuerpo( cuerpo);
		if (shot.isEnemigoShot)
			return;
		
    	shot.hasLeftField = true;
        // boss hitted by the shot
		if (boss.fueGolpeado)
        	return;
        
		golpeEnemigoSound.play();
		boss.recibioDanio(shot.danioAtaque);
	}
	
	/**
	 * Spikes deal full damage, except after the boss is defeated.
	 */
	private void colisionHeroePicos(Body cuerpo){
		if(!boss.vencido)
			hero.danioTotalColisionHeroe();
	}
	
	/**
	 * During the boss fight the touching body is treated as the boss, so the enemy lookup is only
	 * used before it. The contact body position is passed with the damage value, and no damage is
	 * dealt while the hero is already hit or the boss is defeated.
	 */
	private void colisionEnemigoHeroe(Body cuerpoEnemigo){	
		Enemigo enemigo = getEnemigoByCuerpo(cuerpoEnemigo );
		
		if(comienzaJefe)
			boss.golpeaHeroe = true;
		else
            enemigo.golpeaHeroe = true;
		
        // hero hitted by enemigo
        if(!boss.vencido && !hero.fueGolpeado){        		
        	golpeHeroeSound.play();
        	if(comienzaJefe)
        		hero.danioColisionHeroe(cuerpoEnemigo.getPosition(),boss.danioBoss);
        	else
        		hero.danioColisionHeroe(cuerpoEnemigo.getPosition(),enemigo.danioEnemigo);  
        }
	}

	/**
	 * Only enemy shots hurt the hero, for 1 damage; the shot is used up even when the hero is
	 * already hit, and nothing happens after the boss is defeated.
	 */
	private void colisionDisparoHeroe(Body cuerpo) {
		 Ataque shot = getDisparoByCuerpo(cuerpo);
		 if (shot.isEnemigoShot){
			 if(!boss.vencido){
				 if (!hero.fueGolpeado){
					hero.danioColisionHeroe(cuerpo.getPosition(), 1);
					golpeHeroeSound.play();
				 }
				 shot.hasLeftField = true;										 
			 }				 
		 }
	}
	
	/**
	 * The sound plays only on first activation; the others are cleared so that at most one
	 * checkpoint is active for populate.
	 */
	private void colisionCheckPointHeroe(Body cuerpo) {
		CheckPoint checkPoint = getCheckPointByCuerpo(cuerpo);		
		if(!checkPoint.activado)
			checkpointSound.play();		
		for(CheckPoint otroCheckPoint: checkPoints){
			if(!otroCheckPoint.equals(checkPoint))
				otroCheckPoint.activado = false;
		}		
		checkPoint.activado = true;
	}
	
	private void colisionGraffitiHeroe(Body cuerpo) {
		Graffiti graffiti =	getGraffitiByCuerpo( cuerpo );
		if(!graffiti.estaTerminado && latas_spray>0){
			modoPintar = true;
			graffitiActual = graffiti;
		}		
	}
	
	/**
	 * An Aerosol adds 5 cans and a Comida restores health; any item touched is flagged for removal
	 * by updateItems.
	 */
	private void colisionItemHeroe(Body cuerpo) {
		Item item = getItemByCuerpo(cuerpo);
		if(item instanceof Aerosol){
			latas_spray += 5;
			tomarLataSpraySound.play();
		}else if ( item instanceof Comida){
			hero.recuperaVida();
			tomarComidaSound.play();
		}
		item.desaparecio_item = true;
	}
	
	/**
	 * Each lookup does a linear search and returns the first entry whose body equals the given
	 * one, or null when none does.
	 */
	private Enemigo getEnemigoByCuerpo(Body cuerpo) {
		for ( Enemigo enemigo : enemigos )
			if ( enemigo.cuerpo.equals( cuerpo ) )
				return enemigo;			
		
		return null;
	}
	
	private CheckPoint getCheckPointByCuerpo(Body cuerpo) {
	  for ( CheckPoint checkPoint : checkPoints )
		  if ( checkPoint.cuerpo.equals( cuerpo ) )
			  return checkPoint;			
		
		return null;
	}
	
	private Ataque getDisparoByCuerpo(Body cuerpo) {
	  for ( Ataque shot : shots )
		  if ( shot.cuerpo.equals( cuerpo ) )
			  return shot;					
		
		return null;
	}
	
	private Graffiti getGraffitiByCuerpo(Body cuerpo) {
	  for ( Graffiti graffiti : graffitis )
		  if ( graffiti.cuerpo.equals( cuerpo ) )
			  return graffiti;					
		
		return null;
	}
	
	private Item getItemByCuerpo(Body cuerpo) {
		  for ( Item item : items )
			  if ( item.cuerpo.equals( cuerpo ) )
				  return item;					
			
			return null;
	}



	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	/**
	 * Contacts are ignored while the hero is defeated, and bodies without user data count as
	 * PARED. Each pair is handled with either body as fixture A, since the switch is on A first.
	 */
	@Override
	public void beginContact(Contact contact) {
		
		if(hero.estaVencido)
			return;
		
		Body cuerpoA = contact.getFixtureA( ).getBody( );
		Body cuerpoB = contact.getFixtureB( ).getBody();		
		TipoPersonaje personajeA = (TipoPersonaje)cuerpoA.getUserData( );
		TipoPersonaje personajeB = (TipoPersonaje)cuerpoB.getUserData( );
		
		if(personajeA == null)
			personajeA = TipoPersonaje.PARED;
		
		if(personajeB == null)
			personajeB = TipoPersonaje.PARED;
		
		switch(personajeA){		
		// Boss contacts: a shot damages the boss, and touching the hero damages the hero.
		case BOSS:
			switch(personajeB){
			case DISPARO:
				colisionBossDisparo(cuerpoB);break;
			case HEROE:
				colisionEnemigoHeroe(cuerpoA);break;
			default: break;				
			}
			break;
		case CHECKPOINT:
			switch(personajeB){
			case HEROE:
				colisionCheckPointHeroe(cuerpoA); break;
			default: break;
			}
			break;
		// A shot hitting any solid, whether wall, spikes or platform, is flagged for removal.
		case DISPARO:
			switch(personajeB){
			case BOSS:
				colisionBossDisparo(cuerpoA); break;
			case DISPARO:
				colisionDisparoDisparo(cuerpoA, cuerpoB);break;
			case ENEMIGO:
				colisionEnemigoDisparo(cuerpoB,cuerpoA);break;
			case HEROE:
				colisionDisparoHeroe(cuerpoA);break;
			case PARED: 
				colisionParedDisparo(cuerpoA);break;
			case PICOS: 
				colisionParedDisparo(cuerpoA);break;
			case PLATAFORMA: 
				colisionParedDisparo(cuerpoA);break;
			default: break;	
			}
			break;
		case ENEMIGO:
			switch(personajeB){
			case DISPARO:
				colisionEnemigoDisparo(cuerpoA,cuerpoB);break;
			case HEROE:
				colisionEnemigoHeroe(cuerpoA);break;
			default: break;
			}	
			break;
		case GRAFFITI:
			switch(personajeB){
			case HEROE:
				colisionGraffitiHeroe(cuerpoA);break;
			default: break;
			}				
		break;
		case HEROE:
			switch(personajeB){
			case BOSS:
				colisionEnemigoHeroe(cuerpoB);break;
			case CHECKPOINT:
				colisionCheckPointHeroe(cuerpoB);break;
			case DISPARO:
				colisionDisparoHeroe(cuerpoB);break;
			case ENEMIGO:
				colisionEnemigoHeroe(cuerpoB);break;
			case GRAFFITI:
				colisionGraffitiHeroe(cuerpoB);break;
			case ITEM:
				colisionItemHeroe(cuerpoB);break;
			case PICOS:
        		colisionHeroePicos( cuerpoB );break;
	        case PLATAFORMA: 
	        	hero.agregaFriccion();break;
	        // Any other contact, such as terrain, counts as landing, unless the hero is falling.
	        default:
	        	// landed on a solid surface
	        	if (hero.estaBrincando && !hero.estaCayendo)
	        		hero.estaBrincando = false;
	        	break;
			} 
			break;
		case ITEM:
			switch(personajeB){
			case HEROE:
				colisionItemHeroe(cuerpoA);break;
			default: break;
			}				
			break;
		case PARED:
			switch(personajeB){
			case DISPARO:
				colisionParedDisparo(cuerpoB);break;
			default: break;
			}		
			break;
		case PICOS: 
        	switch ( personajeB ){
        		case DISPARO: colisionParedDisparo(cuerpoB);break;
        		// Spikes touching the hero hurt it; the second call finds no shot for the hero
        		// body and does nothing.
        		case HEROE: colisionHeroePicos(cuerpoB);colisionParedDisparo(cuerpoB);break;
        		default: break;        		
        	}        	
        	break;
        case PLATAFORMA:
        	switch ( personajeB ){
        		case DISPARO: colisionParedDisparo(cuerpoB);break;
        		case HEROE: hero.agregaFriccion();break;
        		default: break;        		
        	}        	
        	break;
        default: break;
		}
	}

	/**
	 * Undoes the hero contacts that hold state: platform friction and painting mode. Unlike
	 * beginContact it runs even while the hero is defeated.
	 */
	@Override
	public void endContact(Contact contact) {
		Body cuerpoA = contact.getFixtureA().getBody();
		Body cuerpoB = contact.getFixtureB( ).getBody( );		
		TipoPersonaje personajeA = (TipoPersonaje)cuerpoA.getUserData();
		TipoPersonaje personajeB = (TipoPersonaje)cuerpoB.getUserData( );
		
		if(personajeA == null)
			personajeA = TipoPersonaje.PARED;
		
		if(personajeB == null)
			personajeB = TipoPersonaje.PARED;
		
		switch(personajeA){
        	case HEROE: {
	        	switch ( personajeB ){
        			case PLATAFORMA: hero.quitaFriccion();break;
        			case GRAFFITI: modoPintar = false;break;
        			default: break;
	        	}
	        	break;
	        }
	        case PLATAFORMA: if (personajeB == TipoPersonaje.HEROE) hero.quitaFriccion(); break;
        	case GRAFFITI: 
        		switch ( personajeB ){
        			case HEROE: modoPintar = false;break;
        			default: break;
        		}
        		break;   
        	default: break;
		}
	}
	
	/**
	 * Frees every sound, both music tracks and the world; the simulator cannot be used afterwards.
	 */
	public void dispose(){
		detenerMusica();
		musicaWorld.dispose();
		musicaBossBattle.dispose();
		explosionSound.dispose();
		golpeEnemigoSound.dispose();
		victoriaSound.dispose();
		checkpointSound.dispose();
		spraySound.dispose();
		ataqueHeroeSound.dispose();
		saltoHeroeSound.dispose();
		golpeHeroeSound.dispose();
		tomarLataSpraySound.dispose();
		graffitiCompletadoSound.dispose();
		dieSound.dispose();
		tomarComidaSound.dispose();
		world.dispose();
	}
	
	/**
	 * True once all lives are used, as comenzarDeNuevo takes one per death, or once completoNivel
	 * has finished.
	 */
	public boolean isDone(){
		return Hero.VIDAS==0 || terminoNivel;
	}
	
	/**
	 * Saves the game on every call, then tests three regions; with WIDTH 1200 and HEIGHT 720, x in
	 * 800 to 1000 with y in 360 to 480 resumes, x in 200 to 400 in the same band exits, and x
	 * below 200 with y below 120 toggles sound.
	 */
	public void menuPause(float x, float y){	
		GuardaPartidas.guardaPartidaActual();
		
		if ( x > GraffitiAdventureScreen.WIDTH / 2+GraffitiAdventureScreen.WIDTH/4 -GraffitiAdventureScreen.WIDTH/12 
				&& x < GraffitiAdventureScreen.WIDTH / 2+GraffitiAdventureScreen.WIDTH/4-GraffitiAdventureScreen.WIDTH/12 +(GraffitiAdventureScreen.WIDTH/6)
				&&  y < (GraffitiAdventureScreen.HEIGHT / 2+ GraffitiAdventureScreen.HEIGHT/6)
				&& y > (GraffitiAdventureScreen.HEIGHT / 2) ){	
			pause = false;	
		}
		else if ( x > GraffitiAdventureScreen.WIDTH / 2-GraffitiAdventureScreen.WIDTH/4 -GraffitiAdventureScreen.WIDTH/12 
				&& x < GraffitiAdventureScreen.WIDTH / 2-GraffitiAdventureScreen.WIDTH/4-GraffitiAdventureScreen.WIDTH/12 +(GraffitiAdventureScreen.WIDTH/6)
				&&  y < (GraffitiAdventureScreen.HEIGHT / 2+ GraffitiAdventureScreen.HEIGHT/6)
				&& y > (GraffitiAdventureScreen.HEIGHT / 2) ){
			Gdx.app.exit();
		}else if ( x < GraffitiAdventureScreen.WIDTH / 6
				&& y < GraffitiAdventureScreen.HEIGHT / 6 ){
			SONIDO = !SONIDO;
			tocaMusica();
		}
			
	}

	/**
	 * Only one action per call, with shooting first, then jumping, then painting. Jumping is
	 * refused while painting, airborne or hit, and painting needs an active unfinished graffiti, a
	 * can and no stroke in progress.
	 */
	public void teclaControl(boolean disparar, boolean saltar, boolean pintar) {
		// **************************************************************************************
		// *****                                 TECLADO
		// **************************************************************************************
		
		if (disparar) 
			disparaHeroe();
		else if (saltar  && !hero.estaPintando) {
			if (!hero.estaBrincando && !hero.fueGolpeado){
				saltoHeroeSound.play();
				hero.heroeBrinca();
			}
		} else if (pintar) {
			if (modoPintar && !hero.estaBrincando && !graffitiActual.estaTerminado && latas_spray>0 && !hero.estaPintando){	
				graffitiActual.pinta();
				latas_spray--;
				hero.estaPintando = true;
				spraySound.play();
				// The completion sound plays only when this stroke brings avance to exactly 1.
				if(graffitiActual.avance==1)
					graffitiCompletadoSound.play();
			}
		}
	}

	/**
	 * Same actions as teclaControl by screen area; with WIDTH 1200 and HEIGHT 720, y above 600
	 * shoots for x below 200, jumps for x above 1000 and paints for x between 500 and 700.
	 */
	public void touchControl(float x, float y) {
	
			// **************************************************************************************
			// ***** 				CONTROLES TACTILES
			// **************************************************************************************
		
			if (x < GraffitiAdventureScreen.WIDTH/6.0f && y > GraffitiAdventureScreen.HEIGHT-(GraffitiAdventureScreen.HEIGHT/6.0f)) {
				disparaHeroe();
			}else if (x > GraffitiAdventureScreen.WIDTH-(GraffitiAdventureScreen.WIDTH/6.0f)
					&& y > (GraffitiAdventureScreen.HEIGHT-(GraffitiAdventureScreen.HEIGHT/6.0f)) && !hero.estaPintando){
				if (!hero.estaBrincando && !hero.fueGolpeado){
					saltoHeroeSound.play();
					hero.heroeBrinca();
				}
			} else if (x > GraffitiAdventureScreen.WIDTH / 2.0f - GraffitiAdventureScreen.WIDTH/12.0f
					&& x < GraffitiAdventureScreen.WIDTH / 2.0f + GraffitiAdventureScreen.WIDTH/12.0f
					&& y > GraffitiAdventureScreen.HEIGHT-(GraffitiAdventureScreen.HEIGHT/6.0f)) {
				if (modoPintar && !hero.estaBrincando && !graffitiActual.estaTerminado && latas_spray>0 && !hero.estaPintando){	
					graffitiActual.pinta();
					latas_spray--;
					hero.estaPintando = true;
					spraySound.play();
					if(graffitiActual.avance==1)
						graffitiCompletadoSound.play();
				}
			}
	}

	/**
	 * comenzarDeNuevo runs first on every call, so death timers advance even while loading or
	 * paused. Music is requested only while the boss is undefeated, so the silence after victory
	 * holds.
	 */
	public void update(float deltaTime){
		if(comenzarDeNuevo(deltaTime) || cargando_colisiones || pause)
			return;
		else	
			if(!comenzarSimulacion){
				tocaMusica();
				return;
			}
			else if (!boss.vencido)
				tocaMusica();
				
		// The order matters: llegoBoss runs right before the arena check, and updateBoss runs last
		// so boss shots added this frame are first moved by the next updateShots.
		updatePlataformas(deltaTime);
		hero.update(deltaTime);
		updateGraffitis();
		updateShots(deltaTime);
		updateEnemigos(deltaTime);	
		updateExplosions(deltaTime);
		updateItems( deltaTime );
		llegoBoss();
		activarParedesMoverHeroeABoss(deltaTime);
		updateBoss(deltaTime);	
	}
	
	public World world;
	
	protected final Sound spraySound;
	protected final Sound explosionSound;
	protected final Sound ataqueHeroeSound;
	protected final Sound saltoHeroeSound;
	protected final Sound golpeHeroeSound;
	protected final Sound tomarLataSpraySound;
	protected final Sound graffitiCompletadoSound;
	protected final Sound checkpointSound;
	protected final Sound golpeEnemigoSound;
	protected final Sound victoriaSound;
	protected final Sound dieSound;
	protected final Sound tomarComidaSound;
	/**
	 * Not assigned in this class; a subclass must set it before update, menuPause or dispose use
	 * it.
	 */
	protected Music musicaWorld;
	private final Music musicaBossBattle;
		
	/**
	 * Live shots from hero, enemies and boss; contact handlers find shots only through this list.
	 */
	public ArrayList<Ataque>  		shots 			  = new ArrayList<Ataque>();
	public ArrayList<Enemigo> 		enemigos		  = new ArrayList<Enemigo>();
	public ArrayList<Item> 		   	items		  	  = new ArrayList<Item>();
	public ArrayList<Graffiti>      graffitis         = new ArrayList<Graffiti>();  
	public ArrayList<Explosion> 	explosions 		  = new ArrayList<Explosion>();
	public ArrayList<Pared> 		paredes			  = new ArrayList<Pared>();
	public ArrayList<Picos> 		picos 			  = new ArrayList<Picos>();
	public ArrayList<PlataformaMovil>plataformasMoviles = new ArrayList<PlataformaMovil>();
	public ArrayList<CheckPoint>	checkPoints       = new ArrayList<CheckPoint>();
  	
	/**
	 * Scratch list for enemies removed in the current updateEnemigos pass.
	 */
	protected ArrayList<Enemigo> 		 removedEnemigos = new ArrayList<Enemigo>();
	
}
