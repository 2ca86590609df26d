/*
 * Base for every enemy: it wraps a Personaje physics body, tags it as ENEMIGO, and holds shared
 * combat state such as health, hit cooldown and shooting flags. Subclasses supply dispara and
 * usually tune the protected fields in their constructors after super. Each call to update stops
 * an enemy that is outside the playfield and counts down the hit cooldown.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.simula.Simulador;

import java.util.ArrayList;

public abstract class Enemigo extends Personaje {
	
	/**
	 * Seconds an enemy stays in the hit state; subclasses may change it, as Ninja lowers it to
	 * 0.5.
	 */
	protected float TIEMPO_GOLPE = 1.5f; 
	
	protected boolean animacionContinua;
	
	protected float tiempoEstado;
	public float tiempoDispara; 
	
	public boolean fueGolpeado; 
	private float tiempoGolpeado;
	
	public int vida;
	public int danioEnemigo = 1;
	
	public boolean enemigoDispara;
	public boolean golpeaHeroe;
	public Vector2 posicionInicial;
	
	public boolean dentroCamara;
	
	/**
	 * Any coordinate outside the playfield bounds stops the body and marks it as off-camera;
	 * posicionHeroe is not read in this method.
	 */
	public void update(float delta, Vector2 posicionHeroe) {
		
		Vector2 posicion = this.cuerpo.getPosition();
		
		if((posicion.x < Simulador.PLAYFIELD_MIN_X) || 
				(posicion.x > Simulador.PLAYFIELD_MAX_X) ||
				(posicion.y < Simulador.PLAYFIELD_MIN_Y) ||
				(posicion.y > Simulador.PLAYFIELD_MAX_Y)){
			
			this.cuerpo.setLinearVelocity(0f, 0f);
			dentroCamara = false;
		}
		
		
		else{
			dentroCamara = true; 
		}
		
		// Example: with TIEMPO_GOLPE 1.5 at about 0.0167 s per frame, fueGolpeado clears after
		// roughly 91 frames, because the test is strictly greater.
		if (fueGolpeado) {
			tiempoGolpeado += delta; 
			
			if (tiempoGolpeado > TIEMPO_GOLPE) {
				tiempoGolpeado = 0;
				fueGolpeado = false; 
				
			}
		}
	}
	
	
	/**
	 * Subtracts the byte damage from vida; reaching zero or below is not handled in this method.
	 */
	public void recibeDanioEnemigo(byte danio) {
		this.vida -= danio;
	}
	
	public abstract ArrayList<Ataque> dispara();
	
	//------------------------------------------------------------------------------------------------------
	public Enemigo(World world, Vector2 positionInicial, float anchoRenderiza, 
			float altoRenderiza, boolean isGravedad, BodyDef.BodyType bodyType) {
		
		super(world, positionInicial, anchoRenderiza, altoRenderiza, isGravedad, bodyType);
		
		// Stores the caller's Vector2 reference, not a copy, so later changes to that vector show
		// up here.
		posicionInicial = positionInicial;
		
		this.cuerpo.setUserData(Personaje.TipoPersonaje.ENEMIGO);
		
		// A gravity scale of 5 makes gravity-affected enemies accelerate downward five times
		// faster than under the world's gravity alone.
		this.cuerpo.setGravityScale(5f);
	}
	//------------------------------------------------------------------------------------------------------

	
}
