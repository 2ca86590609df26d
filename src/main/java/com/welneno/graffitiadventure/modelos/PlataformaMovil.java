/*
 * Base for moving platforms: a kinematic body with very high friction, plus two tiny kinematic
 * stopper bodies at its left and right edges tagged PARED. Subclasses implement update to move it,
 * using the start position, speed and direction flags.
 */
package com.welneno.graffitiadventure.modelos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

/**
 * Esta clase es la Plataforma que se mueve en X y Y.
 */
public abstract class PlataformaMovil extends Personaje {
	public static float VELOCIDAD_LINEAL_PLATAFORMA = 2.0f;
	/**
	 * The huge friction makes bodies resting on the platform be carried along with it.
	 */
	private static final float FRICCION_PLATAFORMA = 1E10F;
	public static final float ANCHO_PLATAFORMA = Renderizador.PIXELES_POR_METRO
			/ 32f * 48;
	public static final float ALTO_PLATAFORMA = Renderizador.PIXELES_POR_METRO
			/ 32f * 24;
	private Vector2 posicionSiguiente;
	protected Vector2 posicionInicial;
	protected float VELOCIDAD_LINEAL = 1F;

	public boolean dentroCamara;

	protected float tiempoEstado;
	protected boolean animacionContinua;

	// Variables internas de este objeto.
	protected boolean arriba = true;
	protected boolean derecha = true;
	// Estas variables son solo para la Plataforma. 
	public Body lateralDerecho;
	public Body lateralIzquierdo;

	public PlataformaMovil (World mundo, Vector2 posInicial, float velocidadX) {
		super(mundo, posInicial, ANCHO_PLATAFORMA, 0f, false, BodyDef.BodyType.KinematicBody, FRICCION_PLATAFORMA);
		// The speed passed in replaces the default of 1.
		this.VELOCIDAD_LINEAL = velocidadX;
		this.cuerpo.setUserData(Personaje.TipoPersonaje.PARED);
        this.cuerpo.setUserData(Personaje.TipoPersonaje.PLATAFORMA);
        BodyDef definicionCuerpo = new BodyDef();
        definicionCuerpo.type = BodyDef.BodyType.KinematicBody;
        // ANCHO_PLATAFORMA is 48/32 = 1.5 m, so the offsets of plus and minus 0.75 m put the
        // stoppers at the platform's edges, 0.1 m below its start height.
        definicionCuerpo.position.set(new Vector2(posInicial.x + 0.75f, posInicial.y - 0.1f));
        this.lateralDerecho = mundo.createBody(definicionCuerpo);
        // definicionCuerpo is read when createBody is called, so moving it afterwards does not move
        // the right stopper.
        definicionCuerpo.position.set(new Vector2(posInicial.x - 0.75f, posInicial.y - 0.1f));
        this.lateralIzquierdo = mundo.createBody(definicionCuerpo);
        // Note que ambos delimitadores dependen mucho del tamaño de la plataforma.
        
        PolygonShape poligono = new PolygonShape();
        // Each stopper is a box one pixel unit on a side.
        poligono.setAsBox(1f / (Renderizador.PIXELES_POR_METRO * 2), 1f / (Renderizador.PIXELES_POR_METRO * 2));
        this.cuerpo.setFixedRotation(true);
        FixtureDef def = new FixtureDef();
        def.shape = poligono;
        def.density = DENSIDAD_CUERPO;
        def.friction = FRICCION_CUERPO;
        def.isSensor = false;
        
        lateralDerecho.createFixture(def);
        lateralDerecho.setUserData(Personaje.TipoPersonaje.PARED);
        lateralIzquierdo.createFixture(def);
        lateralIzquierdo.setUserData(Personaje.TipoPersonaje.PARED);
        
        // Stores the caller's vector itself, not a copy.
        this.posicionInicial = posInicial;
        poligono.dispose();
	}

	/**
	 * Called each frame to move the platform; the stopper bodies are separate and are not moved by
	 * this class.
	 */
	public abstract void update(float deltaTime);
}
