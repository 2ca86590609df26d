/*
 * Base for every physics object: it builds a Box2D body of the given type with one fixed-rotation
 * box fixture. Subclasses then tag the body's user data with a TipoPersonaje.
 */
package com.welneno.graffitiadventure.modelos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Personaje {

	public static final float DENSIDAD_CUERPO = 1.0f;
	public static final float FRICCION_CUERPO = 0f;

    public enum Direccion {
        ARRIBA, ABAJO, IZQUIERDA, DERECHA
    }

    public enum TipoPersonaje {
        HEROE,
        DISPARO,
        ENEMIGO,
        PARED,
        EXPLOSION,
        ITEM,
        BOSS,
        CHECKPOINT,
        GRAFFITI,
        PICOS,
        PLATAFORMA
    }

    /**
     * Default facing; Hero overrides it with DERECHA.
     */
    public Direccion direccion = Direccion.ARRIBA;
    public Body cuerpo;

    public Personaje(World mundo, Vector2 posicion, float ancho, float alto, boolean sensor, BodyDef.BodyType tipo) {
    	this(mundo, posicion, ancho, alto, sensor, tipo, FRICCION_CUERPO);
	}
    
    public Personaje(World mundo, Vector2 posicion, float ancho, float alto, boolean sensor, BodyDef.BodyType tipo, float friccion) {
		BodyDef definicionCuerpo = new BodyDef();
        definicionCuerpo.type = tipo;
        definicionCuerpo.position.set(posicion);
        this.cuerpo = mundo.createBody(definicionCuerpo);
        
        PolygonShape poligono = new PolygonShape();
        // setAsBox takes half extents in meters, so pixel sizes are divided by twice
        // PIXELES_POR_METRO. The hero's width of PPM/32*20 becomes a half width of 0.3125 m.
        poligono.setAsBox(ancho / (Renderizador.PIXELES_POR_METRO * 2), alto / (Renderizador.PIXELES_POR_METRO * 2));
        this.cuerpo.setFixedRotation(true);
        FixtureDef def = new FixtureDef();
        def.shape = poligono;
        def.density = DENSIDAD_CUERPO;
        def.friction = friccion;
        def.isSensor = sensor;

        this.cuerpo.createFixture(def);
        // The shape is only needed while the fixture is created, so it is released right after.
        poligono.dispose();
    }
}
