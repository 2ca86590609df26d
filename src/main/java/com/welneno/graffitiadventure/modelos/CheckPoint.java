/*
 * Places a static sensor body tagged CHECKPOINT, so the hero passes through it while contacts are
 * still reported.
 */
package com.welneno.graffitiadventure.modelos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class CheckPoint extends Personaje {
    /**
     * The size is 36 by 64 on a 32-unit tile scale; Personaje turns it into meters.
     */
    public static final float ANCHO_CHECKPOINT = Renderizador.PIXELES_POR_METRO / 32f * 36;
    public static final float ALTO_CHECKPOINT = Renderizador.PIXELES_POR_METRO / 32f * 64;
    public boolean activado;
    public CheckPoint(World mundo, Vector2 posicion) {
        super(mundo, posicion, ANCHO_CHECKPOINT, ALTO_CHECKPOINT, true, BodyDef.BodyType.StaticBody);
        cuerpo.setUserData(Personaje.TipoPersonaje.CHECKPOINT);
    }
}
