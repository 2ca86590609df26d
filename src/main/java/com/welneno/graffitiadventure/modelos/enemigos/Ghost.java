/*
 * Ghost enemy on the VuelaPersigue chase pattern, drawn at 64 by 64 sprite units. Each of its two
 * constructors passes straight through to the matching parent constructor.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.VuelaPersigue;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Ghost extends VuelaPersigue {
	
	public static final float ALTO_RENDERIZA_GHOST = (Renderizador.PIXELES_POR_METRO / 32) * 64f;
	public static final float ANCHO_RENDERIZA_GHOST = (Renderizador.PIXELES_POR_METRO / 32) * 64f;

	/**
	 * Use this form to set chase speed and health for each instance; the two-argument form leaves
	 * both to the parent's defaults.
	 */
	public Ghost(World world, Vector2 positionInicial, float velocidadPersigue, int vida) {
		super(world, positionInicial, velocidadPersigue, vida);
		
	}
	
	public Ghost(World world, Vector2 positionInicial) {
		super(world, positionInicial);
		
	}

}
