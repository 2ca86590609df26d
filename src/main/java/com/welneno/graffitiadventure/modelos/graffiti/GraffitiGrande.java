package com.welneno.graffitiadventure.modelos.graffiti;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Especifica el graffiti grande y su atributos.
 */
public class GraffitiGrande extends Graffiti {

	// Que tan rapido se pinta el graffiti.
	public static final float AVANCE_PINTADA_GRAFFITI_GRANDE = 0.25F;
	
	// El ancho del graffiti grande.
	public static final float ANCHO_GRAFFITI_GRANDE =
			(Renderizador.PIXELES_POR_METRO / 32) * 128;
	
	// El alto del graffiti grande.
	public static final float ALTO_GRAFFITI_GRANDE =
			(Renderizador.PIXELES_POR_METRO / 32) * 64;
	
	/**
	 * Same size as the extra large one; only the speed differs. 0.25 is exact in float, so four
	 * pinta() calls reach exactly 1.
	 */
	public GraffitiGrande(World mundo, Vector2 posicion) {
		super(mundo, posicion, ANCHO_GRAFFITI_GRANDE, ALTO_GRAFFITI_GRANDE, AVANCE_PINTADA_GRAFFITI_GRANDE);
	}
}
