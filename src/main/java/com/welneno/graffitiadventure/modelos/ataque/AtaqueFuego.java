package com.welneno.graffitiadventure.modelos.ataque;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Clase ataque de fuego, derivacion directa de ataque. Se mueve en cualquiera
 * de las cuatro direcciones.
 * 
 * Se comprueba igual que en el padre si sale de rejilla.
 * 
 */
public class AtaqueFuego extends Ataque {

   
    /**Tamanho de texturas*/
	/**Ancho del disparo: 16x16*/
	public static final float ANCHO_ATAQUE_FUEGO = ((Renderizador.PIXELES_POR_METRO / 32) * 16);
	/**Alto del disparo*/
    public static final float ALTO_ATAQUE_FUEGO = ((Renderizador.PIXELES_POR_METRO / 32) * 16);

    // Tamanhos de renderizado
	public static final float ANCHO_RENDERIZA_ATAQUE_FUEGO = ((Renderizador.PIXELES_POR_METRO / 32) * 32);
	/**
	 * Drawn at 32 units, twice the 16-unit body.
	 */
	public static final float ALTO_RENDERIZA_ATAQUE_FUEGO = ((Renderizador.PIXELES_POR_METRO / 32) * 32);

    /** Velocidad lineal a la que se mueve el ataque */
    public static final float VELOCIDAD_LINEAL = 0.5f;
    
    /**Velocidad lineal constante */
    public static final float VELOCIDAD_LINEAL_CONSTANTE = 4f;
    
    
    /**
     * Constructor de AtaqueFuego, definir valores
     * 
     * Posiciona el sprite en la coordenada del centro del cuerpo del personaje si es un nuevo ataque.
     * Si es un ataque activo, continua desde donde haya chocado.
     * 
     * @param world de Bax2D para definir colisiones
     * @param coords de donde sale
     * @param isEnemigoShot si es disparo de un enemigo o no (si se mata al principal)
     * @param direccion del ataque
     */
	public AtaqueFuego(World world, Vector2 coords, boolean isEnemigoShot, Direccion direccion) {
		// isEnemigoShot is passed through unchanged.
		super(world, coords, ANCHO_ATAQUE_FUEGO, ALTO_ATAQUE_FUEGO, isEnemigoShot, direccion);
	}

    /**
     * Se actualiza la velocidad del ataque
     */
	@Override
	public void update(float deltaTime) {
		
		// The bounds check runs first, so a shot that has just left the playfield gets no new
		// velocity.
		super.update(deltaTime);
		
		// Salir del rectugulo del escenario
		if (hasLeftField) {
			return; // si ha salido el disparo fuera (a traves del Ataque) NO se mueve mas
		}

		// Se mueve dependiendo de la direccion
		switch (this.direccion) {
		
		/* Arriba. */
		case ARRIBA: {
			// The speed is reset on every update, so a collision cannot change the shot's speed
			// beyond one frame.
			cuerpo.setLinearVelocity(0, VELOCIDAD_LINEAL_CONSTANTE);
			break;
		}

		
		/* Abajo. */
		case ABAJO: {
			cuerpo.setLinearVelocity(0, -VELOCIDAD_LINEAL_CONSTANTE);
			break;
		}
		
		/* Izquierda. */
		case IZQUIERDA: {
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
