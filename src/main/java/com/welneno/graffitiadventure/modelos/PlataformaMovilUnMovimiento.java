package com.welneno.graffitiadventure.modelos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

/**
 *
 * Esta clase es una REESCRITURA de la clase {@link PlataformaMovil}, dotando de mejoras
 *  y permitiendo que realice determinadas rutas
 */
public class PlataformaMovilUnMovimiento extends PlataformaMovil {
	
	//Posicion final
	protected Vector2 posicionFinal;
	
	
	/**
	 * Constructor.
	 * Guarda la posicion inicial de la plataforma por si tuviese que volver
	 * a ese punto.
	 */
	public PlataformaMovilUnMovimiento(World world, Vector2 posicionInicial, Vector2 posicionFinal, Vector2 posicionCuerpo) {
		// Uses the default platform speed.
		this(world, posicionInicial, posicionFinal, posicionCuerpo, VELOCIDAD_LINEAL_PLATAFORMA);
	}

	/**
	 * Constructor.
	 * Guarda la posicion inicial de la plataforma por si tuviese que volver
	 * a ese punto.
	 */
	public PlataformaMovilUnMovimiento(World world, Vector2 posicionInicial, Vector2 posicionFinal, Vector2 posicionCuerpo,
			float velocidad) {
		// posicionInicial and posicionFinal are the two turn points. The body starts at
		// posicionInicial unless posicionCuerpo is given.
		super(world, posicionInicial, velocidad);
		this.posicionFinal = posicionFinal;
		
		/*Si se recibe por parametro una posicion donde se tiene que posicionar el cuerpo
		* (por ejemplo que no se situe a media altura cuando se mueva en vertical*/
		if(posicionCuerpo != null) {
			// Moves the body and both sides to the given spot, keeping the same ±0.75 x and -0.1 y
			// side offsets used at creation.
			cuerpo.setTransform(posicionCuerpo, 0);
			lateralIzquierdo.setTransform(new Vector2((posicionCuerpo.x - .75f),
					(posicionCuerpo.y - 0.1f)), 0);
			lateralDerecho.setTransform(new Vector2((posicionCuerpo.x + .75f),
					(posicionCuerpo.y - 0.1f)), 0);
		}
	}

	/**
	 * Actualiza la plataforma en cada iteración del juego.
	 * Se mueve entre un punto de origen y uno final.
	 */
	@Override
	public void update(float delta) {

		/*MOVIMIENTOS NORTE - SUR*/

		/*hacia el NORTE*/
		if (cuerpo.getPosition().y < posicionFinal.y && arriba) {
			// Keeps the x velocity so both axes can move at once.
			cuerpo.setLinearVelocity(new Vector2(cuerpo.getLinearVelocity().x,
					VELOCIDAD_LINEAL));
		}


		// Si la plataforma está por encima del punto final, se pondra velocidad 0,
		//se quedará quieta.
		if (cuerpo.getPosition().y > posicionFinal.y) {
			// Past the final y, the platform stops and clears arriba so the south check starts the
			// return.
			cuerpo.setLinearVelocity(new Vector2(cuerpo.getLinearVelocity().x, 0));
			arriba = false;
		}


		/*Hacia el SUR*/
		//Si está por encima del punto inicial, se traslada en la direccion del punto inicial
		if (cuerpo.getPosition().y > posicionInicial.y && !arriba) {
			// The return trip goes down to the initial y, not to the final one.
			cuerpo.setLinearVelocity(new Vector2(cuerpo.getLinearVelocity().x, -VELOCIDAD_LINEAL));
		}

		// Si la plataforma está por debajo del punto inicial, se cambia la direccion
		// para que se vuelva a mover hacia arriba
		if (cuerpo.getPosition().y < posicionInicial.y) {
			// Below the initial y, arriba is set again, so the platform bounces between the two y
			// values.
			arriba = true;
		}


		/*MOVIMIENTOS ESTE - OESTE*/

		/*hacia el ESTE*/
		if (cuerpo.getPosition().x < posicionFinal.x && derecha) {
			cuerpo.setLinearVelocity(new Vector2(VELOCIDAD_LINEAL, cuerpo.getLinearVelocity().y));
		}


		// Si la plataforma está a la derecha del punto final, se pondra velocidad 0,
		//se quedará quieta.
		if (cuerpo.getPosition().x > posicionFinal.x) {
			// Past the final x, the platform stops and clears derecha so the west check starts the
			// return.
			cuerpo.setLinearVelocity(new Vector2(0, cuerpo.getLinearVelocity().y));
			derecha = false;
		}


		/*Hacia el OESTE*/
		//Si está a la derecha del punto inicial, se traslada en la direccion del punto inicial
		if (cuerpo.getPosition().x > posicionInicial.x && !derecha) {
			cuerpo.setLinearVelocity(new Vector2(-VELOCIDAD_LINEAL, cuerpo.getLinearVelocity().y));
		}

		// Si la plataforma está a la izquierda del punto inicial, se cambia la direccion
		// para que se vuelva a mover hacia la derecha
		if (cuerpo.getPosition().x < posicionInicial.x) {
			derecha = true;
		}

		//Los laterales se mueven con la misma velocidad que el cuerpo
		lateralDerecho.setLinearVelocity(cuerpo.getLinearVelocity());
		// The sides follow the body by copying its velocity rather than by being repositioned.
		lateralIzquierdo.setLinearVelocity(cuerpo.getLinearVelocity());


	}
}
