/*
 * Static spike hazard: a Personaje with a static, gravity-free body tagged PICOS instead of
 * ENEMIGO. It does not extend Enemigo, so it shares none of Enemigo's health or update logic.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Picos extends Personaje {

	/**
	 * The collision body is 32 by 8 sprite units while the drawn sprite is 12 high, so the body is
	 * shorter than the image.
	 */
	public static float ANCHO_PICOS = (Renderizador.PIXELES_POR_METRO / 32) * 32f;
	public static float ALTO_PICOS = (Renderizador.PIXELES_POR_METRO / 32) * 8f;
	
	public static final float ALTO_RENDERIZA_PICOS = 
			(Renderizador.PIXELES_POR_METRO / 32) * 12f;
	public static final float ANCHO_RENDERIZA_PICOS = 
			(Renderizador.PIXELES_POR_METRO / 32) * 32f;

	public Picos(World world, Vector2 positionInicial) {
		// A static body never moves under forces; false turns gravity off for it.
		super(world, positionInicial, ANCHO_PICOS, ALTO_PICOS, false, BodyDef.BodyType.StaticBody);
		
		this.cuerpo.setUserData(Personaje.TipoPersonaje.PICOS);
	}

	

}
