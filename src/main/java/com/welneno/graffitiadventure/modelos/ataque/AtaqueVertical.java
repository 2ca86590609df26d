package com.welneno.graffitiadventure.modelos.ataque;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Clase AtaqueVertical, se mueve en vertical hacia ABAJO
 * Se pueden sobreescribir para cada ataque vertical en concreto.
 * 
 * 
 */
public class AtaqueVertical extends Ataque {

	//Tamanhos del ataque vertical
	public static final float ANCHO_ATAQUE_VERTICAL = ((Renderizador.PIXELES_POR_METRO / 32) * 20);
	/**
	 * The body size is shared by every vertical attack, in units of PIXELES_POR_METRO / 32.
	 */
	public static final float ALTO_ATAQUE_VERTICAL = ((Renderizador.PIXELES_POR_METRO / 32) * 20);
		
	
	
    /**Velocidad del ataque a la que se mueve en cada update
     * La define cada subclase en su constructor */
	public float VELOCIDAD_LINEAL_CONSTANTE;
	
	
    /**
     * Constructor de AtaqueVertical, definir valores
     * <p>
     * Posiciona el sprite en la coordenada del centro del cuerpo del personaje si es un nuevo ataque.
     * Si es un ataque activo, continua desde donde haya chocado.
     * 
     * @param world de Bax2D para definir colisiones
     * @param coords de donde sale
     * @param direccion del ataque
     */
    public AtaqueVertical(World world, Vector2 coords, Direccion direccion) {
		// Always created as an enemy shot.
		super(world, coords, ANCHO_ATAQUE_VERTICAL, ALTO_ATAQUE_VERTICAL, true, direccion);
	}


	/**
	 * Subclasses reuse this update. They only set VELOCIDAD_LINEAL_CONSTANTE in their
	 * constructors.
	 */
	@Override
	public void update(float deltaTime) {
		
		super.update(deltaTime);
		
		// Salir del rectugulo del escenario
		if (hasLeftField) {
			return; // si ha salido el disparo fuera (a traves del Ataque) NO se mueve mas
		}

		// Se mueve dependiendo de la direccion
		switch (this.direccion) {
				
		/* ABAJO. */
		case ABAJO: {
			// Only ABAJO sets a velocity. If VELOCIDAD_LINEAL_CONSTANTE was never assigned, it is
			// 0 and the attack does not move.
			cuerpo.setLinearVelocity(0 , -VELOCIDAD_LINEAL_CONSTANTE);
			break;
		}

		}
		
		
	}


	
}
