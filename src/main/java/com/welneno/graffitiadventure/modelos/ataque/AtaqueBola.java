package com.welneno.graffitiadventure.modelos.ataque;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Clase AtaqueVertical bola, va hacia bajo
 * 
 * 
 */
public class AtaqueBola extends AtaqueVertical {

	//Tamanhos, en las graficas los sprites tienen un 80% de su tamanho
	//En number, en el caso de ser el siguiente sprite, tambien
	public static final float ANCHO_RENDERIZA_ATAQUE_BOLA = ((Renderizador.PIXELES_POR_METRO / 32) * 16); //*0.8 = 12.8
	/**
	 * Both sizes are in units of PIXELES_POR_METRO / 32.
	 */
	public static final float ALTO_RENDERIZA_ATAQUE_BOLA = ((Renderizador.PIXELES_POR_METRO / 32) * 18); //*0.8 = 14.4
		
	
	
    /**
     * Constructor de AtaqueVertical Bola, definir valores
     * <p>
     * Posiciona el sprite en la coordenada del centro del cuerpo del personaje si es un nuevo ataque.
     * Si es un ataque activo, continua desde donde haya chocado.
     * 
     * @param world de Bax2D para definir colisiones
     * @param coords de donde sale
     * @param direccion del ataque
     */
    public AtaqueBola(World world, Vector2 coords, Direccion direccion) {
		// AtaqueVertical.update moves it only when direccion is ABAJO.
		super(world, coords, direccion);
		// Sets the inherited speed field that AtaqueVertical.update reads. Until this line it is
		// 0.
		VELOCIDAD_LINEAL_CONSTANTE = 5f;
	}

	
}
