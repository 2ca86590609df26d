/*
 * Skeleton enemy that takes all its behaviour and stats from Caminador unchanged.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Caminador;

public class Esqueleto extends Caminador {

	public Esqueleto(World world, Vector2 positionInicial) {
		super(world, positionInicial);
	
	}
	

}
