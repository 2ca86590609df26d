/*
 * Walking enemy on the Caminador pattern that never shoots.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Caminador;

import java.util.ArrayList;

public class Duende extends Caminador {

	public Duende(World world, Vector2 positionInicial) {
		super(world, positionInicial);
	}
	
	/**
	 * Returns a new empty list on every call, so callers receive no attacks and can change the
	 * list without affecting later calls.
	 */
	@Override
	public ArrayList<Ataque> dispara() {
		return new ArrayList<Ataque>();
	}
	
}
