/*
 * Fire-ball enemy on the VoladorRombo movement pattern. Its constructor lets the parent set up the
 * body, then replaces the parent's speed and state-change timing.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.VoladorRombo;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class BolaFuego extends VoladorRombo {
	
	public static final float ALTO_RENDERIZA_BOLA_FUEGO = 
		(Renderizador.PIXELES_POR_METRO / 32) * 32f;
	public static final float ANCHO_RENDERIZA_BOLA_FUEGO = 
		(Renderizador.PIXELES_POR_METRO / 32) * 32f;
	
	
	
	public BolaFuego(World world, Vector2 positionInicial) {
		super(world, positionInicial);
		
		// These are set after super returns, so they overwrite whatever the parent assigned; code
		// inside the parent constructor still sees the parent's values.
		VELOCIDAD_LINEAL = 5f;
		
		cambioEstado = 0.5f;
	}
}
