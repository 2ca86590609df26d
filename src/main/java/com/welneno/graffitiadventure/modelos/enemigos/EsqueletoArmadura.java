/*
 * Armoured skeleton on the Caminador walking pattern, made tougher and faster through field values
 * set after the parent constructor.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.Caminador;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class EsqueletoArmadura extends Caminador {
	
	public static final float ALTO_RENDERIZA_ESQUELETO_ARMADURA =
			(Renderizador.PIXELES_POR_METRO / 32) * 48f;
	public static final float ANCHO_RENDERIZA_ESQUELETO_ARMADURA = 
			(Renderizador.PIXELES_POR_METRO / 32) * 32f;
	

	public EsqueletoArmadura(World world, Vector2 positionInicial) {
		super(world, positionInicial);
		
		// Five health points; these and the values below all replace the parent's defaults.
		vida = 5;
		
		VELOCIDAD_LINEAL_CONSTANTE = 3f;
		
		// Walk times differ by direction: 2.5 s to the left versus 5 s to the right.
		tiempoCaminarIzquierda = 2.5f;
		tiempoCaminarDerecha = 5f;
		animacionContinua = true;
	}

}
