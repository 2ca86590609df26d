/*
 * Walking enemy on Caminador that throws shurikens. dispara creates two shots beside the ninja on
 * the side it faces and clears enemigoDispara. The constructor tunes the shooting interval, hit
 * cooldown, speed and health.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueShuriken;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Caminador;
import com.welneno.graffitiadventure.renderiza.Renderizador;

import java.util.ArrayList;

public class Ninja extends Caminador {
	
	public static final float ALTO_RENDERIZA_NINJA = 
			(Renderizador.PIXELES_POR_METRO / 32) * 32f;
	public static final float ANCHO_RENDERIZA_NINJA =
			(Renderizador.PIXELES_POR_METRO / 32) * 42.6f;


	@Override
	public ArrayList<Ataque> dispara() {
		ArrayList<Ataque> ataques = new ArrayList<Ataque>();
		
		// Body size in metres is the walker's pixel size divided by PIXELES_POR_METRO, so each
		// spawn point sits one body width beside the ninja's position.
		float anchoCuerpo = ANCHO_CAMINADOR / Renderizador.PIXELES_POR_METRO;
		float altoCuerpo = ALTO_CAMINADOR / Renderizador.PIXELES_POR_METRO; 
		
		Vector2 position = this.cuerpo.getPosition();
		
		// Two shots per call, one at the body's y and one a full body height above it; any
		// direction other than DERECHA places them on the left side.
		if (this.direccion == Personaje.Direccion.DERECHA){
			ataques.add(new AtaqueShuriken(this.cuerpo.getWorld(), 
					new Vector2(position.x + anchoCuerpo, position.y), true, this.direccion));
			
			ataques.add(new AtaqueShuriken(this.cuerpo.getWorld(), 
					new Vector2(position.x + anchoCuerpo, position.y + altoCuerpo), true, this.direccion));

		}
		else{
			ataques.add(new AtaqueShuriken(this.cuerpo.getWorld(), 
					new Vector2(position.x - anchoCuerpo, position.y), true, this.direccion));
			
			ataques.add(new AtaqueShuriken(this.cuerpo.getWorld(), 
					new Vector2(position.x - anchoCuerpo, position.y + altoCuerpo), true, this.direccion));

		}
	
		
		
	
		// Clearing the flag marks this volley as fired.
		this.enemigoDispara = false;
		return ataques;
	}
	
	

	/**
	 * Hit cooldown of 0.5 s instead of the base 1.5 s, a slower walk of 2.5 and three health
	 * points.
	 */
	public Ninja(World world, Vector2 positionInicial) {
		super(world, positionInicial);
		
		tiempoDispara = 1.5f;
		TIEMPO_GOLPE = 0.5f;
		VELOCIDAD_LINEAL_CONSTANTE = 2.5f;
		vida = 3;
	}

	
}
