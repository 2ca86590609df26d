package com.welneno.graffitiadventure.modelos.graffiti;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Especifica el graffiti extra grande y su atributos.
 */
public class GraffitiExtraGrande extends Graffiti {

	// Que tan rapido se pinta el graffiti.
	public static final float AVANCE_PINTADA_GRAFFITI_EXTRA_GRANDE = 0.2F;
	
	// El ancho del graffiti extra grande.
	public static final float ANCHO_GRAFFITI_EXTRA_GRANDE =
			(Renderizador.PIXELES_POR_METRO / 32) * 128;
	
	// El alto del graffiti extra grande.
	public static final float ALTO_GRAFFITI_EXTRA_GRANDE =
			(Renderizador.PIXELES_POR_METRO / 32) * 64;
	
	/**
	 * The 128x64 size is scaled by PIXELES_POR_METRO / 32. A step of 0.2 takes about five pinta()
	 * calls to reach 1.
	 */
	public GraffitiExtraGrande(World mundo, Vector2 posicion) {
		super(mundo, posicion, ANCHO_GRAFFITI_EXTRA_GRANDE,
				ALTO_GRAFFITI_EXTRA_GRANDE, AVANCE_PINTADA_GRAFFITI_EXTRA_GRANDE);
	}
}
