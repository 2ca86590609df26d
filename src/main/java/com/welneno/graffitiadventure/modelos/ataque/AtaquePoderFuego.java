package com.welneno.graffitiadventure.modelos.ataque;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Clase AtaqueVertical poder de fuego, va hacia bajo
 * 
 * 
 */
public class AtaquePoderFuego extends AtaqueVertical {

	//Tamanhos de renderizado
	public static final float ANCHO_RENDERIZA_ATAQUE_PODER_FUEGO = ((Renderizador.PIXELES_POR_METRO / 32) * 32);
	/**
	 * Drawn at 32 by 64 units while the body uses AtaqueVertical's 20 by 20.
	 */
	public static final float ALTO_RENDERIZA_ATAQUE_PODER_FUEGO = ((Renderizador.PIXELES_POR_METRO / 32) * 64);
		
	
	
    /**
     * Constructor de AtaqueVertical poder de fuego, definir valores
     * <p>
     * Posiciona el sprite en la coordenada del centro del cuerpo del personaje si es un nuevo ataque.
     * Si es un ataque activo, continua desde donde haya chocado.
     * 
     * @param world de Bax2D para definir colisiones
     * @param coords de donde sale
     * @param direccion del ataque
     */
    public AtaquePoderFuego(World world, Vector2 coords, Direccion direccion) {
		// The attack moves only when direccion is ABAJO.
		super(world, coords, direccion);
		// Sets the inherited speed field that AtaqueVertical.update reads. Until this line it is
		// 0.
		VELOCIDAD_LINEAL_CONSTANTE = 5f;
	}


	
}
