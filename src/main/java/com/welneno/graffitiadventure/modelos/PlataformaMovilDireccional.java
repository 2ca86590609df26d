package com.welneno.graffitiadventure.modelos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.List;

/**
 * 
 * 
 * Esta clase es una REESCRITURA de la clase {@link PlataformaMovil}, dotando de mejoras
 *  y permitiendo que realice determinadas rutas
 */
public class PlataformaMovilDireccional extends PlataformaMovil {
	
	//Sentido del recorrido de la ruta.
	//true avanza por la lista de posiciones, false retrocede por ella.
	boolean reloj = true;

	//FLAGS de movimientos de las plataformas por cada direccion
	//Se van a poner a false cuando se alcance la posicion de cada movimiento
	boolean cambiaEsteOeste = true;
	boolean cambiaNorteSur = true;
	
	//Indice de ruta
	int indice = 1;
	
	/**
	 * Route points in travel order. Index 0 is the start, and the list needs at least two entries
	 * because the constructor reads index 1.
	 */
	private List<Vector2> posiciones;
	
	//Para poder almacenar la posicion por posicion
	private Vector2 posicionSiguiente;
	
	/**
	 * Constructor.
	 * Guarda la posicion inicial de la plataforma por si tuviese que volver
	 * a ese punto.
	 */
	public PlataformaMovilDireccional(World world, List<Vector2> posiciones) {
		// Uses the default platform speed.
		this(world, posiciones, VELOCIDAD_LINEAL_PLATAFORMA);
	}
	
	/**
	 * Constructor.
	 * Guarda la posicion inicial de la plataforma por si tuviese que volver
	 * a ese punto.
	 */
	public PlataformaMovilDireccional(World world, List<Vector2> posiciones, float velocidad) {
		// The body is created at the first route point. A list with fewer than two points throws
		// IndexOutOfBoundsException at get(1).
		super(world, posiciones.get(0), velocidad);
		this.posiciones = posiciones;
		posicionInicial = posiciones.get(0);
		// The first target is index 1, matching the initial value of indice.
		posicionSiguiente = posiciones.get(1);
	}
	
	/**
	 * Actualiza la plataforma en cada iteración del juego.
	 * Se mueve en todas las direcciones hacia el punto que se indique, siguiendo la ruta
	 * que estime oportuno
	 */
	@Override
	public void update(float delta) {

		/************************************************************************
		 * Movimientos que se producirán cuando se vaya completar su ruta*/
		//Controla la velocidad de la plataforma en el norte y el sur
		//A partir de la posicion de la plataforma y la posicion siguiente donde debe llegar
		
		/*MOVIMIENTOS NORTE - SUR*/
		
		//Si la plataforma está por debajo del punto siguiente y arriba es true, seguira
		//moviendose en la direccion hacia arriba
		if(cambiaNorteSur) {
			/*hacia el NORTE*/
			if (cuerpo.getPosition().y < posicionSiguiente.y && arriba) { 
				// Keeps the current x velocity so the vertical and horizontal motions combine into
				// a diagonal move.
				cuerpo.setLinearVelocity(new Vector2(cuerpo.getLinearVelocity().x,
						VELOCIDAD_LINEAL));
			}
	
			
			// Si la plataforma está por encima del punto siguiente, se pondra velocidad 0,
			//se quedará quieta parando el movimiento de inmediato.
			if (cuerpo.getPosition().y > posicionSiguiente.y) {
				// Stops the vertical motion and clears arriba so the south check below can take
				// over.
				cuerpo.setLinearVelocity(new Vector2(cuerpo.getLinearVelocity().x, 0));
				arriba = false; // se dejará de ir hacia arriba
			}
			
			
			/*Hacia el SUR*/
			//Si está por encima del punto siguiente y el flag de hacia arriba
			// es false, se traslada en la direccion del punto siguiente
			if (cuerpo.getPosition().y > posicionSiguiente.y && !arriba) {
				cuerpo.setLinearVelocity(new Vector2(cuerpo.getLinearVelocity().x, -VELOCIDAD_LINEAL));
			}
			
			// Si la plataforma está por debajo del punto siguiente, se cambia la direccion
			// para que se vuelva a mover hacia arriba (con esto se consigue un movimiento alterno)
			if (cuerpo.getPosition().y < posicionSiguiente.y) {
				arriba = true;
			}
		} //if de norte sur
		
		
		
		
		/*MOVIMIENTOS ESTE - OESTE*/
		
		//idem con la horizontal
		//Si la plataforma está a la izquierda de la posicion siguiente y derecha es true, seguira
		//moviendose en la direccion hacia la derecha
		if(cambiaEsteOeste) {
			/*hacia el ESTE*/
			if (cuerpo.getPosition().x < posicionSiguiente.x && derecha) {
				cuerpo.setLinearVelocity(new Vector2(VELOCIDAD_LINEAL,cuerpo.getLinearVelocity().y));
			}
	
			
			// Si la plataforma está a la derecha del punto siguiente, se pondra velocidad 0,
			//se quedará quieta.
			if (cuerpo.getPosition().x > posicionSiguiente.x) {
				cuerpo.setLinearVelocity(new Vector2(0, cuerpo.getLinearVelocity().y));
				derecha = false;
			}
			
			
			/*Hacia el OESTE*/			
			//Si está a la derecha del punto siguiente y derecha es false, 
			//se traslada en la direccion del punto siguiente
			if (cuerpo.getPosition().x > posicionSiguiente.x && !derecha) {
				cuerpo.setLinearVelocity(new Vector2(-VELOCIDAD_LINEAL, cuerpo.getLinearVelocity().y));
			}
			
			// Si la plataforma está a la izquierda del punto siguiente, se cambia la direccion
			// para que se vuelva a mover hacia la derecha 
			if (cuerpo.getPosition().x < posicionSiguiente.x) {
				derecha = true;
			}
		} //if de este oeste

		
		
		
		
		/*MOVIMIENTOS DE LA RUTA DIRECCIONALES*/
		
		//Cuando la plataforma se haya quedado parada con los movientos norte sur y esteoeste,
		//es cuando tendrá que definir el siguiente punto y girar la siguiente direccion hasta que complete
		//todo el circuito marcado.
		if(!cambiaNorteSur && !cambiaEsteOeste) {
			//Definir hacia donde se mueve 
			int paso = reloj ? 1 : -1;
	
			//Reloj
			if(posiciones.size() == indice + paso){
				// The end of the list was reached, so the route reverses and the platform goes
				// back and forth. With 3 points: indice 2, paso 1, and 2 + 1 == 3, so reloj flips
				// and indice becomes 1. The order of visits is 0,1,2,1,0,1...
				reloj = !reloj;
			}
			//Antirreloj
			else if (indice + paso == -1){
				// The start was reached going backwards: 0 - 1 == -1, so reloj flips and indice
				// goes to 1.
				reloj = !reloj;
			}
			
			//Indice para saber donde apunta el puntero.
			indice = reloj ? indice + 1 : indice -1;
			 
			//de una posicion a la otra
			posicionSiguiente = posiciones.get(indice);
	
			//Como se ha actualizado la posicion siguiente, los dos flag se ponen a true, para que se valore
			// los dos NORTE SUR y ESTE OESTE, al margen de una dirección o de otra del giro del puntero
			cambiaEsteOeste = true;
			// Both axes are re-enabled so the next update steers toward the new point on x and y.
			cambiaNorteSur = true;
			
			//Se posicionan los cuerpos colaterales con la posicion central
			lateralIzquierdo.setTransform(new Vector2((cuerpo.getPosition().x - .75f),
					(cuerpo.getPosition().y - 0.1f)), 0);
			// At each waypoint the sides snap back to ±0.75 in x and -0.1 in y from the body. This
			// discards any offset built up while they only copied its velocity.
			lateralDerecho.setTransform(new Vector2((cuerpo.getPosition().x + .75f),
					(cuerpo.getPosition().y - 0.1f)), 0);

		} //if de haber completado la ruta origen-meta
		
		//Los laterales se mueven con la misma velocidad que el cuerpo
		lateralDerecho.setLinearVelocity(cuerpo.getLinearVelocity());
		// The sides copy the body's velocity as it stands at this point of the update.
		lateralIzquierdo.setLinearVelocity(cuerpo.getLinearVelocity());
		
		
		/**********
		 * Por si ya se haya alcanzado el punto, se paran los movimientos en ese eje */
		//Las posiciones se multiplican por 10 y se transforman en int
		//EJ: 13.3434 = 133 y 3353.34 = 33534
		//Si alguna posicion da el mismo valor, se da por alcanzado el punto en ese eje y se para la plataforma
		//Nota: Se jugara con 1 decimal y por eso se multiplica por 10 (para llegar a un entero y comparar)
		if ((int)(cuerpo.getPosition().x * 10) == (int) (posicionSiguiente.x * 10) ) {
			// While false, this axis's block is skipped. The route advances only once both flags
			// are false.
			cambiaEsteOeste = false;
			cuerpo.setLinearVelocity(new Vector2(0,cuerpo.getLinearVelocity().y));
		}
		if ((int)(cuerpo.getPosition().y * 10) == (int) (posicionSiguiente.y * 10) ) {
			cambiaNorteSur = false;
			cuerpo.setLinearVelocity(new Vector2(cuerpo.getLinearVelocity().x,0));
		}


	}
}
