/*
 * Puts a static sensor body tagged EXPLOSION in the world and tracks how long it has existed.
 */
package com.welneno.graffitiadventure.modelos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Explosion extends Personaje {
    /**
     * update adds each frame's delta, so this holds seconds since creation; EXPLOSION_LIVE_TIME
     * gives a one-second span to compare against.
     */
    public float aliveTime = 0f;
    public static final float EXPLOSION_LIVE_TIME = 1f;
    public static float ANCHO_EXPLOSION = Renderizador.PIXELES_POR_METRO / 32f * 32;
    public static float ALTO_EXPLOSION = Renderizador.PIXELES_POR_METRO / 32f * 32;
    /**
     * The drawn size is twice the 32-unit collision box in each axis.
     */
    public static float ANCHO_RENDERIZA_EXPLOSION = Renderizador.PIXELES_POR_METRO / 32f * 64;
    public static float ALTO_RENDERIZA_EXPLOSION = Renderizador.PIXELES_POR_METRO / 32f * 64;

    public Explosion(World mundo, Vector2 posicion) {
        super(mundo, posicion, ANCHO_EXPLOSION, ALTO_EXPLOSION, true, BodyDef.BodyType.StaticBody);
        cuerpo.setUserData(TipoPersonaje.EXPLOSION);
    }
    public void update(float deltaTime) {
        aliveTime += deltaTime;
    }
}
