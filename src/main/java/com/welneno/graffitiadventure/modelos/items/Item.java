package com.welneno.graffitiadventure.modelos.items;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.renderiza.Renderizador;
import com.welneno.graffitiadventure.simula.Simulador;

/**
 * El item, objeto que el jugador puede recoger en el mundo.
 */
public class Item extends Personaje {
	
	//El alto y ancho del item, que es igual en todos los tipo de items.
	public static final float ANCHO_ITEM =
	            (Renderizador.PIXELES_POR_METRO/32)*32;
	/**
	 * Square item, 32x32 scaled by PIXELES_POR_METRO / 32.
	 */
	public static final float ALTO_ITEM =
	            (Renderizador.PIXELES_POR_METRO/32)*32;
	
	 // Determinamos si el item ya se fue
	 public boolean desaparecio_item;
	 
	 // Funciona como un cronometro (reloj) para saber cuanto tiempo lleva el item
	 protected float tiempo_item;
	
	/**
	 * Static sensor body tagged ITEM so contact handling can recognise pickups.
	 */
	public Item(World mundo, Vector2 posicion) {
		super(mundo, posicion, ANCHO_ITEM, ALTO_ITEM, true, BodyDef.BodyType.StaticBody);
		cuerpo.setUserData(TipoPersonaje.ITEM);
	}
	
	public void update(float delta){
		// Leaving the playfield on any side has the same effect; the first matching bound sets the
		// flag.
		if (cuerpo.getPosition().y > Simulador.PLAYFIELD_MAX_Y){
			desaparecio_item = true;
		}else if (cuerpo.getPosition().y < Simulador.PLAYFIELD_MIN_Y){
			desaparecio_item = true;
		}else if (cuerpo.getPosition().x < Simulador.PLAYFIELD_MIN_X){
			desaparecio_item = true;
		}else if (cuerpo.getPosition().x > Simulador.PLAYFIELD_MAX_X){
			desaparecio_item = true;
		}
		
		// The flag is never cleared, so once gone the body stays inactive and stops producing
		// contacts. It is deactivated again on every later update.
		if (desaparecio_item){
			cuerpo.setActive(false);
		}
	}
}
