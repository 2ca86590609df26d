/*
 * Dragon enemy on the VoladorHorizontal pattern, drawn 42.6 units high by 32 wide, with a slower
 * linear speed.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.VoladorHorizontal;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Dragon extends VoladorHorizontal {
	
	public static final float ALTO_RENDERIZA_DRAGON = 
			(Renderizador.PIXELES_POR_METRO / 32) * 42.6f;
	public static final float ANCHO_RENDERIZA_DRAGON = 
			(Renderizador.PIXELES_POR_METRO / 32) * 32f;

	public Dragon(World world, Vector2 positionInicial) {
		super(world, positionInicial);
		// A speed of 3 overwrites the parent's value after the parent constructor has run.
		VELOCIDAD_LINEAL = 3f;
	}

	

}
