/*
 * Walking enemy on Caminador, drawn at 64 by 64 sprite units, with a walking speed of 4 and no
 * projectiles.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Caminador;
import com.welneno.graffitiadventure.renderiza.Renderizador;

import java.util.ArrayList;

public class HombreRoca extends Caminador {
	
public static final float ALTO_RENDERIZA_HOMBRE_ROCA = 
			(Renderizador.PIXELES_POR_METRO / 32) * 64f;
	public static final float ANCHO_RENDERIZA_HOMBRE_ROCA = 
			(Renderizador.PIXELES_POR_METRO / 32) * 64f;

	/**
	 * Always returns a new empty list, so this enemy never spawns attacks.
	 */
	@Override
	public ArrayList<Ataque> dispara() {
		return new ArrayList<Ataque>();
	}
	
	public HombreRoca(World world, Vector2 positionInicial) {
			super(world, positionInicial);
		
			// Replaces the parent's walking speed; because it is set after super, it takes effect
			// only once construction has finished.
			VELOCIDAD_LINEAL_CONSTANTE = 4f;
	}

}
