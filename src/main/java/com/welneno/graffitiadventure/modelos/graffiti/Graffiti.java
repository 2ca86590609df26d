package com.welneno.graffitiadventure.modelos.graffiti;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;

/**
 * Modelo del graffiti como un personaje (lo clasifico como sensor).
 */
public class Graffiti extends Personaje {
	
	// El avance para decir que el grafitti esta terminado
	private static final float AVANCE_TERMINADO = 1F;
	
	// Dice si el grafitti esta terminado
	public boolean estaTerminado;
	
	// Que tan rapido se pinta.
	public float avancePintadaGraffiti;
	
	// Dice el avance acumulado de la pintada.
	public float avance;
	
	// El ancho y alto del graffiti.
	public float anchoGraffiti, altoGraffiti;
	
	// Constructor de los atributos del graffiti (el tamaño y que tan rapido se pinta).
	public Graffiti(World mundo, Vector2 posicion, float ancho, float alto, float avancepinta){
		// Static sensor body; the GRAFFITI user data lets contact handling tell it apart from
		// other bodies.
		super(mundo, posicion, ancho, alto, true, BodyDef.BodyType.StaticBody);
		cuerpo.setUserData(TipoPersonaje.GRAFFITI);
		avancePintadaGraffiti = avancepinta;
		anchoGraffiti = ancho;
		altoGraffiti = alto;
	}
	
	// Actualizamos El graffiti (qe tan pintado ya va).
	public void update(){
		// The flag is set here and never cleared. Reaching exactly 1 counts as finished.
		if (avance >= AVANCE_TERMINADO){
			estaTerminado = true;
		}
	}
	
	// Pintamos el graffiti (con la velocidad de pintado).
	public void pinta(){
		// There is no cap and no completion check, so update() must run before estaTerminado
		// reflects the new value.
		avance += avancePintadaGraffiti;
	}
}
