/*
 * Death enemy on the Volador flying pattern, drawn at 64 by 64 sprite units.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Volador;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Muerte extends Volador {
	
	public static final float ALTO_RENDERIZA_MUERTE = 
			(Renderizador.PIXELES_POR_METRO / 32) * 64f;
	public static final float ANCHO_RENDERIZA_MUERTE = 
			(Renderizador.PIXELES_POR_METRO / 32) * 64f;
	
	/**
	 * The health passed here overwrites whatever the parent set, while the two-argument
	 * constructor keeps the parent's value.
	 */
	public Muerte(World world, Vector2 positionInicial, int vida) {
		super(world, positionInicial);
		
		this.vida = vida;
		
	}

	public Muerte(World world, Vector2 positionInicial) {
		super(world, positionInicial);
		
	}

}
