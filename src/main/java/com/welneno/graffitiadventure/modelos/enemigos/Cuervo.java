/*
 * Crow enemy on the VoladorZigZag movement pattern, drawn at 64 by 64 sprite units, with its own
 * linear speed.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.VoladorZigZag;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Cuervo extends VoladorZigZag {
	
	public static final float ALTO_RENDERIZA_CUERVO = 
			(Renderizador.PIXELES_POR_METRO / 32) * 64f;
	public static final float ANCHO_RENDERIZA_CUERVO = 
			(Renderizador.PIXELES_POR_METRO / 32) * 64f;

	public Cuervo(World world, Vector2 positionInicial) {
		super(world, positionInicial);
		// Assigned after super returns, so it replaces the parent's speed only once construction
		// has finished.
		VELOCIDAD_LINEAL = 4f;
	}

	
}
