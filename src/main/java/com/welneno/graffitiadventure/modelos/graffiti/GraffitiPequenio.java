package com.welneno.graffitiadventure.modelos.graffiti;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Especifica el graffiti pequeño y su atributos.
 */
public class GraffitiPequenio extends Graffiti {

	// Que tan rapido se pinta el graffiti.
	public static final float AVANCE_PINTADA_GRAFFITI_PEQUENIO = 1F;
	
	// El ancho del graffiti pequeño.
	public static final float ANCHO_GRAFFITI_PEQUENIO =
			(Renderizador.PIXELES_POR_METRO / 32) * 32;
	
	// El alto del graffiti pequeño.
	public static final float ALTO_GRAFFITI_PEQUENIO =
			(Renderizador.PIXELES_POR_METRO / 32) * 64;
	
	/**
	 * A 32x64 piece; with a step of 1 a single pinta() call finishes it.
	 */
	public GraffitiPequenio(World mundo, Vector2 posicion) {
		super(mundo, posicion, ANCHO_GRAFFITI_PEQUENIO, ALTO_GRAFFITI_PEQUENIO, AVANCE_PINTADA_GRAFFITI_PEQUENIO);
	}
}
