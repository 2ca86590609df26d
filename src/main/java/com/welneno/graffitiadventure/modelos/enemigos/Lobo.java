/*
 * Wolf enemy on the CaminadorTrepador pattern that never shoots. Its two constructors differ only
 * in whether walk time and speed come from the caller or from defaults.
 */
package com.welneno.graffitiadventure.modelos.enemigos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.enemigos.patrones.CaminadorTrepador;
import com.welneno.graffitiadventure.renderiza.Renderizador;

import java.util.ArrayList;

public class Lobo extends CaminadorTrepador {
	
	public static final float ALTO_RENDERIZA_LOBO = 
			(Renderizador.PIXELES_POR_METRO / 32) * 32f;
	public static final float ANCHO_RENDERIZA_LOBO =
			(Renderizador.PIXELES_POR_METRO / 32) * 64f;

	/**
	 * velocidadPersigue becomes the constant walking speed and tiempoCamina replaces the parent's
	 * walking time; both are written after the parent has finished construction.
	 */
	public Lobo(World world, Vector2 positionInicial, float tiempoCamina, float velocidadPersigue) {
		super(world, positionInicial);
		VELOCIDAD_LINEAL_CONSTANTE = velocidadPersigue;
		this.tiempoCamina = tiempoCamina;
	}

	/**
	 * Keeps the parent's walking time and fixes the speed at 5.
	 */
	public Lobo(World world, Vector2 positionInicial) {
		super(world, positionInicial);
		
		VELOCIDAD_LINEAL_CONSTANTE = 5f;
	}
	/**
	 * A new empty list on each call: no projectiles.
	 */
	@Override
	public ArrayList<Ataque> dispara() {
		return new ArrayList<Ataque>();
	}
	
	


}
