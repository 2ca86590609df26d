/*
 * Jumping enemy that takes all its behaviour from Brincador and only adds fixed render sizes.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Brincador;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Bola extends Brincador {
	/**
	 * Sizes are sprite units scaled by PIXELES_POR_METRO / 32; this one is drawn 32 high and 51.2
	 * wide.
	 */
	public static final float ALTO_RENDERIZA_BOLA = 
		(Renderizador.PIXELES_POR_METRO / 32) * 32f;
	public static final float ANCHO_RENDERIZA_BOLA = 
		(Renderizador.PIXELES_POR_METRO / 32) * 51.2f;
	
	public Bola(World world, Vector2 positionInicial) {
		super(world, positionInicial);
	}

}
