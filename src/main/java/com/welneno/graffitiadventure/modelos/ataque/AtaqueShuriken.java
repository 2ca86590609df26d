package com.welneno.graffitiadventure.modelos.ataque;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Clase ataque shuriken, derivacion directa de ataque. Se mueve en horizontal
 * hacia la izquierda o la derecha.
 * 
 * Se comprueba igual que en el padre si sale de rejilla.
 * 
 */
public class AtaqueShuriken extends Ataque {

   
    /**Tamanhos de texturas*/
	/**Ancho del disparo: 16x16*/
	public static final float ANCHO_ATAQUE_SHURIKEN = ((Renderizador.PIXELES_POR_METRO / 32) * 16);
	/**Alto del disparo*/
    public static final float ALTO_ATAQUE_SHURIKEN = ((Renderizador.PIXELES_POR_METRO / 32) * 16);

    // Tamanhos de renderizado
	public static final float ANCHO_RENDERIZA_ATAQUE_SHURIKEN = ((Renderizador.PIXELES_POR_METRO / 32) * 32);
	/**
	 * Drawn at 32 units, twice the 16-unit body.
	 */
	public static final float ALTO_RENDERIZA_ATAQUE_SHURIKEN = ((Renderizador.PIXELES_POR_METRO / 32) * 32);
	

    /**Velocidad lineal constante */
    public static final float VELOCIDAD_LINEAL_CONSTANTE = 4f;
    
    
    /**
     * Constructor de AtaqueShuriken, definir valores
     * 
     * Posiciona el sprite en la coordenada del centro del cuerpo del personaje si es un nuevo ataque.
     * Si es un ataque activo, continua desde donde haya chocado.
     * 
     * @param world de Bax2D para definir colisiones
     * @param coords de donde sale
     * @param isEnemigoShot si es disparo de un enemigo o no (si se mata al principal)
     * @param direccion del ataque
     */
	public AtaqueShuriken(World world, Vector2 coords, boolean isEnemigoShot, Direccion direccion) {
		// isEnemigoShot is passed through unchanged.
		super(world, coords, ANCHO_ATAQUE_SHURIKEN, ALTO_ATAQUE_SHURIKEN, isEnemigoShot, direccion);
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
			// A fixed 0.01 upward component is set on every update along with the horizontal
			// speed. For example, it rises 0.1 units over 10 seconds.
			cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL_CONSTANTE , 0.01f);
			break;
		}

		/* Derecha. */
		case DERECHA: {
			// Only IZQUIERDA and DERECHA move it. Other directions leave the velocity unchanged.
			cuerpo.setLinearVelocity(VELOCIDAD_LINEAL_CONSTANTE , 0.01f);
			break;
		}

		}
		
		
	}
	
	
}
