/*
 * Monster enemy on the BrincaCamina pattern. It only adds render sizes of 32 by 51 sprite units,
 * scaled by PIXELES_POR_METRO / 32, and forwards construction to the parent.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.BrincaCamina;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Monstruo extends BrincaCamina {
public static final float ALTO_RENDERIZA_MONSTRUO = 
		(Renderizador.PIXELES_POR_METRO / 32) * 32f;
public static final float ANCHO_RENDERIZA_MONSTRUO = 
		(Renderizador.PIXELES_POR_METRO / 32) * 51f;

public Monstruo(World world, Vector2 positionInicial) {
	super(world, positionInicial);
	
}
}
