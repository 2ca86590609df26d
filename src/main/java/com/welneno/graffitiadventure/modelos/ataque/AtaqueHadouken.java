package com.welneno.graffitiadventure.modelos.ataque;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Clase ataque Hadouken, derivacion directa de ataque. Se mueve en horizontal
 * hacia la izquierda o la derecha.
 * 
 * Se comprueba igual que en el padre si sale de rejilla.
 * 
 */
public class AtaqueHadouken extends Ataque {

	/**Velocidad lineal constante del ataque */
    public static final float VELOCIDAD_LINEAL_CONSTANTE = 7f;
	/**Ancho del disparo: 16x16*/
	public static final float ANCHO_ATAQUE_HADOUKEN = ((Renderizador.PIXELES_POR_METRO / 32) * 16);
	/**Alto del disparo*/
    public static final float ALTO_ATAQUE_HADOUKEN = ((Renderizador.PIXELES_POR_METRO / 32) * 16);

    // Tamanhos de renderizado
	public static final float ANCHO_RENDERIZA_ATAQUE_HADOUKEN = ((Renderizador.PIXELES_POR_METRO / 32) * 48); 
	/**
	 * Drawn at 48 units, three times the 16-unit body.
	 */
	public static final float ALTO_RENDERIZA_ATAQUE_HADOUKEN = ((Renderizador.PIXELES_POR_METRO / 32) * 48); 
	
    
	
    /**
     * Constructor de ataque Hadouken (bola de fuego de Ryu y Ken en muchos videojuegos
     * de pelea), definir valores
     * 
     * Posiciona el sprite en la coordenada del centro del cuerpo del personaje si es un nuevo ataque.
     * Si es un ataque activo, continua desde donde haya chocado.
     * 
     * @param world de Bax2D para definir colisiones
     * @param coordenadas de donde sale
     * @param isEnemigoShot si es disparo de un enemigo o no (si se mata al principal)
     * @param direccion del ataque
     */
	public AtaqueHadouken(World world, Vector2 coordenadas, boolean isEnemigoShot, Direccion direccion) {
		super(world, coordenadas, ANCHO_ATAQUE_HADOUKEN, ALTO_ATAQUE_HADOUKEN, isEnemigoShot, direccion);
	}

    /**
     * Se actualiza la velocidad del ataque
     */
	@Override
	public void update(float deltaTime) {
		
		// The bounds check runs before any velocity is set.
		super.update(deltaTime);
		
		// Salir del rectugulo del escenario
		if (hasLeftField) {
			return; // si ha salido el disparo fuera (a traves del Ataque) NO se mueve mas
		}

		// Se mueve dependiendo de la direccion
		switch (this.direccion) {
		
		/* Izquierda. */
		case IZQUIERDA: {
			// Horizontal only. With ARRIBA or ABAJO the velocity is never set and stays at
			// whatever the body had.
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
