package com.welneno.graffitiadventure.modelos.ataque;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Clase ataque del Dragon, derivacion directa de ataque. Se mueve en horizontal
 * hacia la izquierda o la derecha.
 * 
 */
public class AtaqueDragon extends Ataque {

	/**Velocidad lineal constante del ataque */
    public static final float VELOCIDAD_LINEAL_CONSTANTE = 5f;
    
	/**Ancho del disparo*/
	public static final float ANCHO_ATAQUE_DRAGON = ((Renderizador.PIXELES_POR_METRO / 32) * 50);
	/**Alto del disparo*/
    public static final float ALTO_ATAQUE_DRAGON = ((Renderizador.PIXELES_POR_METRO / 32) * 50);

    // Tamanhos de renderizado
	public static final float ANCHO_RENDERIZA_ATAQUE_DRAGON = ((Renderizador.PIXELES_POR_METRO / 32) * 60);
	/**
	 * The drawn size is 60 units against a body of 50, so the sprite is larger than the collision
	 * box.
	 */
	public static final float ALTO_RENDERIZA_ATAQUE_DRAGON = ((Renderizador.PIXELES_POR_METRO / 32) * 60);
	
    
	
    /**
     * Constructor de ataque Dragon, definir valores
     * 
     * Posiciona el sprite en la coordenada del centro del cuerpo del personaje si es un nuevo ataque.
     * Si es un ataque activo, continua desde donde haya chocado.
     * 
     * @param world de Bax2D para definir colisiones
     * @param coordenadas de donde sale
     * @param direccion del ataque
     */
	public AtaqueDragon(World world, Vector2 coordenadas, Direccion direccion) {
		// Always created as an enemy shot.
		super(world, coordenadas, ANCHO_ATAQUE_DRAGON, ALTO_ATAQUE_DRAGON, true, direccion);
	}

    /**
     * Se actualiza la velocidad del ataque
     */
	@Override
	public void update(float deltaTime) {
		
		// The playfield bounds check in Ataque sets hasLeftField once the shot leaves the view, and
		// deactivates it.
		super.update(deltaTime);
		
		// Salir del rectugulo del escenario
		if (hasLeftField) {
			return; // si ha salido el disparo fuera NO se mueve mas
		}

		// Se mueve dependiendo de la direccion
		switch (this.direccion) {
		
		/* Izquierda. */
		case IZQUIERDA: {
			// Only IZQUIERDA and DERECHA set a velocity. Any other direccion leaves it unchanged.
			cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL_CONSTANTE , 0);
			break;
		}

		/* Derecha. */
		case DERECHA: {
			cuerpo.setLinearVelocity(VELOCIDAD_LINEAL_CONSTANTE , 0);
			break;
		}

		}
		
		
	}

}
