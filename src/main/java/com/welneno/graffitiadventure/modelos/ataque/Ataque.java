package com.welneno.graffitiadventure.modelos.ataque;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.simula.Simulador;

/**
 * Clase Ataque padre para todos los ataques
 * 
 * 
 */
public class Ataque extends Personaje {

    //Variables
    public byte danioAtaque = 1;
	/**Si queda fuera del visualizador*/
    public boolean hasLeftField;
	
    // Valores por defecto
    //Dispara no es ejercito malo
    public boolean isEnemigoShot = false;
	
    /**
     * Constructor de Ataque, definir valores
     * 
     * Posiciona el sprite en la coordenada pasada como parametro = NUEVO ataque
     * 
     * @param world de Bax2D para definir colisiones
     * @param posicionCuerpoPersonaje donde este el personaje principal
     * @param ancho para ataque
     * @param alto para ataque
     * @param esEnemigo si el ataque es de un enemigo es true, en caso contrario es false
     * @param direccion del ataque
     */
    public Ataque(World world, Vector2 posicionCuerpoPersonaje, float ancho, float alto, 
    		boolean esEnemigo, Direccion direccion) {
		//Con el tipo de cuerpo dinamico
		super(world, posicionCuerpoPersonaje, ancho, alto, true, BodyDef.BodyType.DynamicBody);
		// Tags the body with TipoPersonaje.DISPARO as its user data.
		this.cuerpo.setUserData(TipoPersonaje.DISPARO);
		// With gravity off, the body keeps whatever velocity the subclasses set.
		this.cuerpo.setGravityScale(0f); //no tiene gravedad
		// Subclasses pass either true or a caller-given value.
		this.isEnemigoShot = esEnemigo; //es un ejecito enemigo?
		this.direccion = direccion; //definir direccion


	}
    
    
    
	/**
	 * The bounds use strict comparisons, so a body exactly on a PLAYFIELD limit still counts as
	 * inside.
	 */
	public void update(float deltaTime) {
		
		// Si el ataque ha sobrepasado las coordenadas superior o inferior del playfield, el ataque se cancela
		if(cuerpo.getPosition().y > Simulador.PLAYFIELD_MAX_Y) {
			hasLeftField = true;
		}
		else
		if(cuerpo.getPosition().y < Simulador.PLAYFIELD_MIN_Y) {
			hasLeftField = true;
		}
		// Igual para coordenadas izquierda-derecha
		if (cuerpo.getPosition().x < Simulador.PLAYFIELD_MIN_X) {
			hasLeftField = true;
		} else if (cuerpo.getPosition().x > Simulador.PLAYFIELD_MAX_X) {
			hasLeftField = true;
		}

		
		//Si ha salido del area, se desactiva
		if (hasLeftField) {
			// hasLeftField is never reset here, so once set, the body is deactivated on every
			// later update.
			cuerpo.setActive(false);
		}
		
	}
	
}
