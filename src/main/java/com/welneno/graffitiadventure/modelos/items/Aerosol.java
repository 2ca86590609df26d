package com.welneno.graffitiadventure.modelos.items;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Item de aerosol.
 */
public class Aerosol extends Item {

	/**
	 * update() does not call super.update(), so an aerosol is never flagged as gone, not even
	 * outside the playfield.
	 */
	public Aerosol(World mundo, Vector2 posicion) {
		super(mundo, posicion);
	}
	
	// El aerosol no cambia con el tiempo.
	@Override
	public void update(float delta){
		
	}
}
