/*
 * Skull enemy with all behaviour from Caminador. It only defines a render size of 32 wide by 64
 * tall sprite units, scaled by PIXELES_POR_METRO / 32.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Caminador;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Skull extends Caminador {
public static final float ALTO_RENDERIZA_SKULL = 
		(Renderizador.PIXELES_POR_METRO / 32) * 64f;
public static final float ANCHO_RENDERIZA_SKULL =
		(Renderizador.PIXELES_POR_METRO / 32)  * 32f;
	

	public Skull(World world, Vector2 positionInicial) {
		super(world, positionInicial);
	}

}
