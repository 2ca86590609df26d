/*
 * Wizard enemy that inherits all shooting and movement from TripleLanzador without changing
 * anything.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.TripleLanzador;

public class Mago extends TripleLanzador{

	public Mago(World world, Vector2 positionInicial) {
		super(world, positionInicial);
		
	}
	
	
	

}
