package com.welneno.graffitiadventure.modelos.graffiti;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Especifica el graffiti mediano y su atributos.
 */
public class GraffitiMediano extends Graffiti {
	
	// Que tan rapido se pinta el graffiti.
	public static final float AVANCE_PINTADA_GRAFFITI_MEDIANO = 0.5F;
	
	// El ancho del graffiti mediano.
	public static final float ANCHO_GRAFFITI_MEDIANO =
							(Renderizador.PIXELES_POR_METRO / 32) * 64;
	
	// El alto del grafiiti mediano.
	public static final float ALTO_GRAFFITI_MEDIANO =
							(Renderizador.PIXELES_POR_METRO / 32) * 64;
	
	/**
	 * Square, 64x64 scaled by PIXELES_POR_METRO / 32. 0.5 is exact in float, so two pinta() calls
	 * finish it.
	 */
	public GraffitiMediano(World mundo, Vector2 posicion) {
		super(mundo, posicion, ANCHO_GRAFFITI_MEDIANO, ALTO_GRAFFITI_MEDIANO, AVANCE_PINTADA_GRAFFITI_MEDIANO);
	}
}
